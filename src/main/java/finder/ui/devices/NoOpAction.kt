/*
 * Shared action that does nothing, for calls that require a callback.
 */
package finder.ui.devices

class NoOpAction : () -> Unit {
    companion object {
        @JvmField
        val NO_OP = NoOpAction()
    }

    override fun invoke(): Unit = Unit
}
