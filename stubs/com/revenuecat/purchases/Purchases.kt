// Stand-in for RevenueCat's Purchases: configures at once, offerings empty, customer info with no
// active subscription. Only a test may add one (testActiveSubscriptions).
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.net.URL

class Purchases private constructor() {
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private val main = Handler(Looper.getMainLooper())

    fun collectDeviceIdentifiers() {}

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        main.post { callback.onReceived(Offerings()) }
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = CustomerInfo(testActiveSubscriptions.toSet())
        main.post { callback.onReceived(info) }
    }

    companion object {
        /** Active subscriptions of the customer: only a test's own call adds. */
        @JvmStatic
        val testActiveSubscriptions: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

        @JvmStatic
        var proxyURL: URL? = null

        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var shared: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { shared = it }
    }
}
