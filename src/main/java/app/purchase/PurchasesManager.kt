/*
 * Configures the shared purchases SDK instance and coordinates offerings fetches. Completions are
 * queued in pendingCallbacks, and while offeringsRequested is set no second getOfferings call is
 * made. OfferingsDispatcher clears the flag and drains the queue when the result arrives.
 * Construction itself queues the caller's completion and starts the first fetch.
 */
package app.purchase

import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.net.URL

class PurchasesManager(
    context: Context,
    logLevel: LogLevel?,
    useProxy: Boolean,
    completion: () -> Unit,
) : UpdatedCustomerInfoListener {

    var attempts: Int = 0
    /**
     * Set while a getOfferings call is outstanding and reset by OfferingsDispatcher.
     */
    var offeringsRequested: Boolean
    val pendingCallbacks: MutableList<OfferingsCompletion>

    companion object {
        val TAG = PurchasesManager::class.simpleName
    }

    init {
        offeringsRequested = false
        pendingCallbacks = mutableListOf()

        if (useProxy) {
            Purchases.proxyURL = URL("https://api.rc-backup.com/")
        }

        val FAKE_API_KEY = "need_fix"
        val PurchasesConfiguration =
            com.revenuecat.purchases.PurchasesConfiguration.Builder(context, FAKE_API_KEY).apply {
                appUserID(null)
            }.build()

        Purchases.configure(PurchasesConfiguration)
        // Registering this instance routes SDK customer-info updates to the onReceived below.
        Purchases.sharedInstance.updatedCustomerInfoListener = this
        Purchases.sharedInstance.collectDeviceIdentifiers()

        logLevel?.let { Purchases.logLevel = it }

        val completion = OfferingsCompletion(completion)
        addCallback(completion)
    }

    /**
     * A null callback queues nothing, but it still starts a fetch when none is in flight.
     */
    fun addCallback(callback: OfferingsCompletion?) {
        callback?.let {
            pendingCallbacks.add(it)
        }

        // Only one offerings request runs at a time; later callbacks wait for it
        if (!offeringsRequested) {
            offeringsRequested = true
            val dispatcher = OfferingsDispatcher(this)
            Purchases.sharedInstance.getOfferings(dispatcher)
        }
    }

    /**
     * Customer-info updates from the SDK arrive here and are ignored.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
    }
}
