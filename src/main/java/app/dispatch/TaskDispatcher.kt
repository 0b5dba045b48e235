/*
 * Coroutine dispatcher that creates and owns its own Scheduler from the given pool sizes, name and
 * idle keep-alive in nanoseconds. The scheduler also serves as its Executor. Both dispatch paths
 * tag blocks with the default task context and differ only in the tailDispatch flag.
 */
package app.dispatch

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

internal open class TaskDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    schedulerName: String,
    idleWorkerKeepAliveNs: Long
) : ExecutorCoroutineDispatcher() {

    val scheduler = Scheduler(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs)

    override val executor: Executor
        get() = scheduler

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, TaskContexts.defaultContext, tailDispatch = false)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, TaskContexts.defaultContext, tailDispatch = true)
    }

    /**
     * Shuts down the scheduler this dispatcher created.
     */
    override fun close() {
        scheduler.close()
    }
}
