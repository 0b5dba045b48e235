/*
 * A do-nothing action with one shared instance, passed as the AdManager init callback.
 */
package app.startup

class EmptyAction : () -> Unit {

    override fun invoke() {

    }

    companion object {
        val instance = EmptyAction()
    }
}
