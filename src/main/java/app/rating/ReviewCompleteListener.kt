/*
 * Takes over when the in-app review request finishes. On success, it either uses a completed task
 * or launches the review confirmation activity. That activity reports back through a result
 * receiver on the client's handler. When the flow task succeeds, DispatchCallback with kind 2 sets
 * the is_app_rated flag. onRatingPressed is called as soon as onComplete runs, whatever the
 * outcome and before the flow finishes.
 */
package app.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import app.callbacks.DispatchCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import review.InAppReviewClient
import review.ReviewResultReceiver
import review.ReviewTicket

class ReviewCompleteListener(
    private val manager: InAppReviewClient,
    private val activity: Activity,
    private val finishOnFail: Boolean,
    private val onRatingPressed: () -> Unit
) : OnCompleteListener<ReviewTicket> {

    override fun onComplete(task: Task<ReviewTicket>) {
        if (task.isSuccessful) {
            val result: ReviewTicket = task.result
            val flowTask: Task<Void>
            // When the ticket skips the flow, no activity starts and the app is marked rated right
            // away.
            if (result.skipsFlow()) {
                flowTask = Tasks.forResult(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", result.confirmationIntent())
                // Passes the current system UI visibility so the wrapper activity can match the
                // window.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility())
                val source = TaskCompletionSource<Void>()
                val handler: Handler = manager.handler
                // The receiver completes the source, which completes flowTask.
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                activity.startActivity(intent)
                flowTask = source.task
            }
            val markRated: (Void?) -> Unit = {
                val editor = activity.getSharedPreferences("is_app_rated", Context.MODE_PRIVATE).edit()
                editor.putBoolean("is_app_rated_key", true)
                editor.apply()
            }
            // Marks the app rated only if the flow task succeeds. A failed flow leaves the flag
            // unset.
            flowTask.addOnSuccessListener(DispatchCallback(markRated, 2))
        } else if (finishOnFail) {
            activity.finishAffinity()
        }
        // Runs synchronously in every branch, so it does not wait for the review activity.
        onRatingPressed.invoke()
    }
}
