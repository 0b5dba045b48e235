/*
 * Shows a rate-the-app bottom sheet and routes its three actions. The first action starts an
 * in-app review request, and ReviewCompleteListener handles the result. The second action
 * optionally finishes the app and then calls onCancel. The third opens a feedback sheet. Both a
 * completed review flow and submitted feedback set the is_app_rated flag in shared preferences.
 * showRatingDialog checks that flag, together with wasShown, before showing the sheet again.
 */
package app.rating

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import review.InAppReviewClient
import review.ReviewServiceClient
import review.ReviewTicket
import review.ReviewUnavailableException
import reviewcore.RequestReviewTask
import reviewcore.ReviewLogger
import reviewcore.ServiceTaskRunnable
import app.ui.FeedbackBottomSheet
import app.ui.RateAppBottomSheet

object RatingDialog {
    /**
     * Process-wide flag, set only after a sheet has actually been shown.
     */
    @JvmField
    var wasShown = false

    @JvmStatic
    fun showRatingDialog(
        activity: Activity,
        force: Boolean,
        finishApp: Boolean,
        onRatingPressed: () -> Unit,
        onFeedback: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The sheet is skipped only when all three hold: the app is marked rated, force is false,
        // and a sheet was already shown in this process. So the first call in a process shows it
        // even if the app is rated.
        if (activity.getSharedPreferences("is_app_rated", Context.MODE_PRIVATE)
                .getBoolean("is_app_rated_key", false) && !force && wasShown
        ) {
            return
        }
        val dialog: Dialog = RateAppBottomSheet(
            activity,
            {
                val applicationContext = activity.getApplicationContext()
                // Prefers the application context and falls back to the activity when it is null.
                val context: Context = applicationContext ?: activity
                val reviewClient = InAppReviewClient(ReviewServiceClient(context))
                val args = arrayOfNulls<Any>(1)
                val service = reviewClient.service
                args[0] = service.packageName
                val logger = ReviewServiceClient.LOGGER
                logger.info("requestInAppReview (%s)", args)
                val binding = service.binding
                val task: Task<ReviewTicket>
                // Without a service binding, the task fails at once with
                // ReviewUnavailableException. The listener still runs and still calls
                // onRatingPressed.
                if (binding == null) {
                    val noArgs = arrayOfNulls<Any>(0)
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore", ReviewLogger.format(
                                logger.tag,
                                "Play Store app is either not installed or not the official version",
                                noArgs
                            )
                        )
                    }
                    task = Tasks.forException(ReviewUnavailableException())
                } else {
                    val source = TaskCompletionSource<ReviewTicket>()
                    // The same completion source fills both source arguments of the request and
                    // the runnable.
                    val request = RequestReviewTask(service, source, source)
                    val runnable = ServiceTaskRunnable(binding, source, source, request)
                    // The request runs on the binding's handler. The returned task completes when
                    // that work sets the source.
                    binding.handler().post(runnable)
                    task = source.getTask()
                }
                // finishOnFail is false here, so a failed review request never finishes the
                // activity.
                task.addOnCompleteListener(
                    ReviewCompleteListener(
                        reviewClient, activity, false, onRatingPressed
                    )
                )
            },
            {
                // finishAffinity runs only when finishApp is true, while onCancel is always called
                // afterwards.
                if (finishApp) {
                    activity.finishAffinity()
                }
                onCancel.invoke()
            },
            { showFeedback(activity, onFeedback) },
        )

        // The activity's window may no longer be valid
        try {
            // A BadTokenException skips the next line, so a sheet that failed to show leaves
            // wasShown unchanged.
            dialog.show()
            wasShown = true
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    /** The feedback sheet: sending shows a toast and marks the app rated. */
    @JvmStatic
    fun showFeedback(activity: Activity, onFeedback: () -> Unit) {
        // Submitting feedback marks the app rated, just as a successful review does.
        val onSubmitted: () -> Unit = {
            Toast.makeText(
                activity,
                com.velraria.finder.findbluetooth.headphone.R.string.send_feedback_successfully,
                Toast.LENGTH_SHORT
            ).show()
            val editor = activity.getSharedPreferences("is_app_rated", Context.MODE_PRIVATE).edit()
            editor.putBoolean("is_app_rated_key", true)
            editor.apply()
            onFeedback.invoke()
        }
        // Dismissing also calls onFeedback but does not mark the app rated.
        val onDismissed: () -> Unit = { onFeedback.invoke() }

        FeedbackBottomSheet(activity, onSubmitted, onDismissed).show()
    }
}
