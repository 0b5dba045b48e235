/*
 * Reads the "switch_billing" flag from remote config, sets RcSettings.useSamsungStore from it, and
 * starts BillingManager with two callbacks that share the start call's completed flag.
 */
package app.startup

import app.billing2.BillingManager
import app.billing2.RcSettings
import ads2.AdsRemoteConfig
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import kotlin.jvm.internal.Ref

class BillingCheckTask(
    private val app: GlobalApp,
    private val completed: Ref.BooleanRef,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val flag = RcSettings.useSamsungStore

        val billingSwitch = try {
            // If remote config has not completed or the read throws, the switch counts as false,
            // so useSamsungStore becomes true.
            if (AdsRemoteConfig.initialized) {
                AdsRemoteConfig.remoteConfig.getBoolean("switch_billing")
            } else {
                false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }

        // The store connection (Play Billing) is used exactly when "switch_billing" is false,
        // RevenueCat when it is true.
        RcSettings.useSamsungStore = !billingSwitch

        val onError = BillingErrorHandler(completed, onDone)
        val fallback = CompleteOnce(completed, onDone)

        BillingManager.initialize(app, onError, fallback)
    }
}
