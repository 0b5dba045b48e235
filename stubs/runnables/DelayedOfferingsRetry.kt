// Stand-in for an obfuscated library-internal runnable chosen by kind (runnables
// .DelayedOfferingsRetry; kind 28 notifies a Firebase Remote Config rollouts subscriber):
// compile-level, runs nothing.
package runnables

class DelayedOfferingsRetry(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
    }
}
