/*
 * Wraps an outcome as a function applied to one callback target. Kind 0 calls onPurchaseSuccess
 * and kind 1 calls onPurchaseFailure. Any other kind reports the BillingResult's response code
 * with false.
 */
package app.billing

import callback.BillingCallback
import callback.PurchaseResult
import com.android.billingclient.api.BillingResult

// payload holds the purchase info for kinds 0 and 1, the billing result otherwise
class PurchaseAction(
    private val payload: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                (target as PurchaseResult).onPurchaseSuccess()
            }
            1 -> {
                (target as PurchaseResult).onPurchaseFailure()
            }
            else -> {
                (target as BillingCallback).onBillingResult((payload as BillingResult).responseCode, false)
            }
        }
        // Unit comes back whichever branch ran.
        return Unit
    }
}
