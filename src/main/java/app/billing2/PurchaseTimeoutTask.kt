/*
 * Timer task that resets subscribed and initializing, then reports a purchase-invalid error once
 * the delay ends.
 */
package app.billing2

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import java.util.Timer
import java.util.TimerTask

/** Sets state and forwards purchase timeout error. */
class PurchaseTimeoutTask(
    val onError: (PurchasesError) -> Unit,
    val timer: Timer
) : TimerTask() {

    override fun run() {
        BillingManager.subscribed = false
        BillingManager.initializing = false
        val err = PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "")

        onError.invoke(err)
        // Cancelling the one-shot timer lets its background thread end.
        timer.cancel()
    }
}
