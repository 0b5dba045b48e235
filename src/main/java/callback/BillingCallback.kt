package callback

import com.android.billingclient.api.BillingResult

/** Hears the store connection's results: the setup result (code, ok) and product-details results. */
interface BillingCallback {
    fun onBillingResult(billingStatus: Int, subscribed: Boolean)

    fun onBillingResult(billingResult: BillingResult) {}
}
