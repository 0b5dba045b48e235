package app.dispatch

import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Worker pool behind TaskDispatcher and IoDispatcher: every block runs as a SchedulerTask under
 * the task context it was dispatched with. Workers are named "<schedulerName>-worker-N" and idle
 * ones above corePoolSize stop after idleWorkerKeepAliveNs.
 */
internal class Scheduler(
    corePoolSize: Int,
    maxPoolSize: Int,
    private val schedulerName: String,
    idleWorkerKeepAliveNs: Long
) : Executor, Closeable {
    private val workerCount = AtomicInteger()

    private val pool = ThreadPoolExecutor(
        corePoolSize, maxOf(corePoolSize, maxPoolSize), idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
        LinkedBlockingQueue()
    ) { runnable ->
        Thread(runnable, "$schedulerName-worker-${workerCount.incrementAndGet()}").apply { isDaemon = true }
    }

    override fun execute(command: Runnable) = dispatch(command, TaskContexts.defaultContext, tailDispatch = false)

    // tailDispatch is only a hint to run the block after the current one; the pool keeps FIFO order.
    fun dispatch(block: Runnable, taskContext: TaskContext, tailDispatch: Boolean) {
        val task = if (block is SchedulerTask) {
            block.submissionTime = System.nanoTime()
            block.taskContext = taskContext
            block
        } else {
            BlockingTask(block, System.nanoTime(), taskContext)
        }
        pool.execute(task)
    }

    override fun close() {
        pool.shutdown()
    }

    override fun toString(): String = "$schedulerName@${Integer.toHexString(System.identityHashCode(this))}"
}
