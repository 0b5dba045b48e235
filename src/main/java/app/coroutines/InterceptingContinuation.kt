/*
 * Continuation base that takes its context from the completion and caches the interceptor-wrapped
 * form of itself. releaseIntercepted hands that wrapper back to the interceptor and leaves
 * CompletedContinuation in the cache.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class InterceptingContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?,
) : BaseContinuation(completion) {

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The first call asks the context's interceptor for a wrapper, or uses this when there is
     * none, and caches the result.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val wrapper = intercepted
        // Releases nothing when intercepted() was never called or no interceptor wrapped this.
        if (wrapper != null && wrapper !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(wrapper)
        }
        intercepted = CompletedContinuation
    }
}
