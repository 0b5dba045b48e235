/*
 * Handles the result of connecting the billing client. On response code 0 it notifies every
 * callback with success and starts a chain: in-app product details, then subscriptions through
 * IapQueryAction, then purchases through BillingSetupAction. Any other code notifies callbacks
 * through PurchaseAction kind 2. A disconnect is only logged.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClientStateListener
import model.ProductInfo

class BillingClientListener(
    private val factory: PurchaseManager,
    private val iapList: List<ProductInfo>
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val TAG = PurchaseManager.TAG
        Log.d(TAG, "onBillingSetupFinishedOkay: billingResult: $billingResult")
        if (billingResult.responseCode == 0) {
            Log.e(TAG, "onBillingSetupFinished: e2 "+factory.billingClient.isReady())
            factory.forEachCallback(BillingResultAction(billingResult, 1))
            // Only "inapp" products are queried here; IapQueryAction receives the whole list and
            // filters the "subs" ones itself.
            factory.queryProductDetails(iapList.filter { it.productType == "inapp" },
                IapQueryAction(
                    factory,
                    iapList
                )
            )
        } else {
            Log.e(TAG, "onBillingSetupFinished: ")
            // Kind 2 falls into PurchaseAction's else branch, so each BillingCallback gets this
            // response code with false.
            factory.forEachCallback(PurchaseAction(billingResult, 2))
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(PurchaseManager.TAG, "onBillingServiceDisconnected: ")
    }
}
