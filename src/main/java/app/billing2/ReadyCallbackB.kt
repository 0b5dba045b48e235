/*
 * Marks RevenueCat configured and not configuring, then runs the given callback.
 */
package app.billing2

class ReadyCallbackB(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        RcSettings.rcConfigured = true
        RcSettings.configuring = false
        callback()
    }
}
