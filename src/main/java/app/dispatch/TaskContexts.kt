package app.dispatch

/**
 * The two task contexts of the scheduler: plain work (mode 0) and blocking IO work (mode 1).
 * Neither needs to be told when a task ends.
 */
object TaskContexts {
    @JvmField
    val defaultContext: AppOpenConfig = Context(0, "Non-blocking")

    @JvmField
    val ioContext: AppOpenConfig = Context(1, "Blocking")

    private class Context(private val mode: Int, private val label: String) : AppOpenConfig {
        override fun taskMode(): Int = mode

        override fun afterTask() {
        }

        override fun toString(): String = label
    }
}
