package app.dispatch

import gg.i0_2

class BlockingTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: AppOpenConfig
) : SchedulerTask(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            // afterTask runs even when block throws, so every task reports completion.
            taskContext.afterTask()
        }
    }

    override fun toString(): String =
        "Task[${block.javaClass.simpleName}@${i0_2.g(block)}, $submissionTime, $taskContext]"
}
