// Stand-in for the Play In-App Review library's service plumbing (the store service can't be
// reached here): a request runs on the main looper and completes with a ticket that skips the
// review flow.
package reviewcore

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import review.ReviewServiceClient
import review.ReviewTicket

class ReviewLogger(val tag: String) {
    fun info(format: String, args: Array<Any?>) {
        Log.i("PlayCore", format(tag, format, args))
    }

    companion object {
        @JvmStatic
        fun format(tag: String, format: String, args: Array<Any?>): String = "$tag : " + String.format(format, *args)
    }
}

class ServiceBinding {
    private val handler = Handler(Looper.getMainLooper())

    fun handler(): Handler = handler
}

class RequestReviewTask(
    private val service: ReviewServiceClient,
    private val source: TaskCompletionSource<ReviewTicket>,
    private val errorSource: TaskCompletionSource<ReviewTicket>
) {
    fun run() {
        source.trySetResult(ReviewTicket(null, true))
    }
}

class ServiceTaskRunnable(
    private val binding: ServiceBinding,
    private val source: TaskCompletionSource<ReviewTicket>,
    private val errorSource: TaskCompletionSource<ReviewTicket>,
    private val request: RequestReviewTask
) : Runnable {
    override fun run() {
        request.run()
    }
}
