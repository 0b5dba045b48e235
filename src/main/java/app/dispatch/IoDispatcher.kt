/*
 * Coroutine dispatcher that sends every block to the scheduler of SchedulerHolder's default
 * dispatcher, tagged with the IO task context. dispatch and dispatchYield differ only in the
 * tailDispatch flag.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

internal object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.defaultDispatcher.scheduler.dispatch(block, TaskContexts.ioContext, tailDispatch = false)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.defaultDispatcher.scheduler.dispatch(block, TaskContexts.ioContext, tailDispatch = true)
    }
}
