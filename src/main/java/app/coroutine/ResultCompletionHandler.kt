package app.coroutine

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

internal class ResultCompletionHandler(
    private val state: CallbackToFutureAdapter.Completer<Any?>,
    private val source: Deferred<Any?>
) : (Throwable?) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override operator fun invoke(cause: Throwable?) {
        // A null cause takes the success path. A CancellationException cancels the future. Any
        // other cause goes to the future as its exception.
        if (cause == null) {
            // corresponding Job succeeded, complete Future with result
            val value = source.getCompleted()
            // The completer counts as used on every path; it lets go of the future once the
            // future takes the outcome, and keeps it otherwise.
            state.set(value)
        } else if (cause is CancellationException) {
            state.setCancelled()
        } else {
            // Forward non-cancellation exceptions from underlying Job
            state.setException(cause)
        }
    }
}
