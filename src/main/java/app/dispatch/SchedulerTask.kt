/*
 * Runnable base carrying submission time and context; the no-arg form uses 0 and the default
 * context.
 */
package app.dispatch

abstract class SchedulerTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable {
    constructor() : this(0, TaskContexts.defaultContext)
}
