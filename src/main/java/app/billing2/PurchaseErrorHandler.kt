/*
 * Clears subscribed and initializing before passing the error on, so the caller's onError can call
 * initialize again.
 */
package app.billing2

import com.revenuecat.purchases.PurchasesError

/** Sets state and forwards error. */
class PurchaseErrorHandler(
    val onError: (PurchasesError) -> Unit
) : (PurchasesError) -> Unit {
    override fun invoke(err: PurchasesError) {
        BillingManager.subscribed = false
        BillingManager.initializing = false
        onError(err)
    }
}
