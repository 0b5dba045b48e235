/*
 * Marks RevenueCat as configured and not configuring, then runs onDone.
 */
package app.billing2

class ActivatedCallback(val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        RcSettings.rcConfigured = true
        RcSettings.configuring = false
        onDone()
    }
}
