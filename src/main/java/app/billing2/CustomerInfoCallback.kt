/*
 * Adapts RevenueCat's customer-info callback: errors go to errorHandler, and a received result
 * becomes true when any subscription is active.
 */
package app.billing2

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

/** Receives customer info and applies handlers. */
class CustomerInfoCallback(
    val errorHandler: (PurchasesError) -> Unit,
    val resultHandler: (Boolean?) -> Unit
) : ReceiveCustomerInfoCallback {

    override fun onError(error: PurchasesError) {
        errorHandler(error)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // An empty activeSubscriptions set gives false; null is never passed from here.
        val isSubscribed = !customerInfo.activeSubscriptions.isEmpty()
        if (isSubscribed) {
            resultHandler(true)
        } else {
            resultHandler(false)
        }
    }
}
