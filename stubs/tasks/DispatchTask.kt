// Stand-in for a Facebook SDK internal runnable (obfuscated as tasks.DispatchTask, chosen by
// kind): compile-level, runs nothing.
package tasks

class DispatchTask(val kind: Int) : Runnable {
    override fun run() {
    }
}
