package app.dispatch

/**
 * The context a scheduled task runs in: taskMode 1 marks blocking (IO) work, 0 plain work, and
 * afterTask is told when the task has run.
 */
interface TaskContext {
    fun taskMode(): Int

    fun afterTask()
}
