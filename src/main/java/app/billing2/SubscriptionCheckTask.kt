/*
 * Timer task that sets subscribed from whether the provider holds any purchases, then always calls
 * onSuccess and cancels its timer.
 */
package app.billing2

import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import factory.JobProvider
import java.util.Timer
import java.util.TimerTask
import app.startup.AppInitializer

class SubscriptionCheckTask(
    val onSuccess: () -> Unit,
    val timer: Timer
) : TimerTask() {

    override fun run() {
        // Cleared first so that the retry below passes the re-entry guard in initialize.
        BillingManager.initializing = false
        val subscribed: Boolean = try {
            val provider = JobProvider.instance
            if (provider == null) {
                throw IllegalStateException("SamsungRemoteFactory is not initialized. Call initialize() first.")
            }
            provider.allPurchases.isNotEmpty()
        } catch (e: Exception) {
            // A missing provider or any exception counts as unsubscribed; a new run with no-op
            // handlers starts only if billingFailed is set.
            if (AppInitializer.billingFailed) {
                BillingManager.initialize(
                    GlobalApp.getInstance(),
                    IgnoreErrorHandler,
                    NoOpAction
                )
            }
            false
        }
        BillingManager.subscribed = subscribed
        onSuccess()
        timer.cancel()
    }
}
