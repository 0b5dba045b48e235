package app.coroutine

import java.util.concurrent.CancellationException

internal class ResultCompletionHandler(
    private val state: s.b_2<Any?>,
    private val source: gg.l0_2<Any?>
) : (Throwable?) -> Unit {

    override operator fun invoke(cause: Throwable?) {
        // A null cause takes the success path. A CancellationException cancels the future. Any
        // other cause goes to future.b.k.
        if (cause == null) {
            // corresponding Job succeeded, complete Future with result
            val value = source.b()
            // d is set on every path, before the future is touched.
            state.d = true
            val future = state.b
            if (future != null && future.b.j(value)) {
                // a, b and c are cleared only when the future's call returns true. Otherwise they
                // are kept.
                state.a = null
                state.b = null
                state.c = null
            }
        } else if (cause is CancellationException) {
            state.d = true
            val future = state.b
            if (future != null && future.b.cancel(true)) {
                state.a = null
                state.b = null
                state.c = null
            }
        } else {
            // Forward non-cancellation exceptions from underlying Job
            state.d = true
            val future = state.b
            if (future != null && future.b.k(cause)) {
                state.a = null
                state.b = null
                state.c = null
            }
        }
    }
}
