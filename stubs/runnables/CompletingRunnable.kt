// Stand-in for Firebase's internal scheduled-task body: runs the command, then completes the
// task's completer with no value, or with the failure.
package runnables

import concurrent.ScheduledFutureTask

class CompletingRunnable(val command: Runnable?, val completer: ScheduledFutureTask.Completer?) : Runnable {
    override fun run() {
        try {
            command!!.run()
            completer!!.set(null)
        } catch (e: Exception) {
            completer!!.setException(e)
        }
    }
}
