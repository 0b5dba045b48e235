package app.measurement

import java.util.concurrent.Executor

/**
 * Runs each callback at once on the thread that hands it over; kind only tells the call sites
 * apart.
 */
class CallbackExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
