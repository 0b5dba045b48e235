package app.dispatch

/**
 * The two task contexts of the scheduler: plain work (mode 0) and blocking IO work (mode 1).
 * Neither needs to be told when a task ends.
 */
object TaskContexts {
    @JvmField
    val defaultContext: TaskContext = Context(0, "Non-blocking")

    @JvmField
    val ioContext: TaskContext = Context(1, "Blocking")

    private class Context(private val mode: Int, private val label: String) : TaskContext {
        override fun taskMode(): Int = mode

        override fun afterTask() {
        }

        override fun toString(): String = label
    }
}
