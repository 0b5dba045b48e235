/*
 * Wraps a customer-info callback for the purchases SDK so that each error is written to the
 * Android log under the PurchasesManager tag before being forwarded, while received customer info
 * is passed straight through.
 */
package app.purchase

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import app.billing2.CustomerInfoCallback

class LoggingCustomerInfoCallback(
    delegate: CustomerInfoCallback,
    private val owner: PurchasesManager,
) : ReceiveCustomerInfoCallback {

    private val delegate: ReceiveCustomerInfoCallback = delegate

    override fun onError(error: PurchasesError) {
        Log.e(PurchasesManager.TAG, error.toString())
        delegate.onError(error)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        delegate.onReceived(customerInfo)
    }
}
