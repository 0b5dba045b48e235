// Stand-in for the Play In-App Review library's client classes (the store service can't be
// reached here): the service is always bound, and a review request completes with a ticket that
// skips the review flow, so nothing is shown.
package review

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource
import reviewcore.ReviewLogger
import reviewcore.ServiceBinding

class ReviewServiceClient(context: Context) {
    val packageName: String = context.packageName
    val binding: ServiceBinding? = ServiceBinding()

    companion object {
        @JvmField
        val LOGGER = ReviewLogger("ReviewService")
    }
}

class InAppReviewClient(val service: ReviewServiceClient) {
    val handler = Handler(Looper.getMainLooper())
}

class ReviewTicket(private val confirmation: PendingIntent?, private val skip: Boolean) {
    fun confirmationIntent(): PendingIntent? = confirmation

    fun skipsFlow(): Boolean = skip
}

class ReviewUnavailableException : Exception("Review service unavailable")

class ReviewResultReceiver(handler: Handler, private val source: TaskCompletionSource<Void>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
