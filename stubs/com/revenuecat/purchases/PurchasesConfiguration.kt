// Stand-in for RevenueCat's PurchasesConfiguration and its Builder.
package com.revenuecat.purchases

import android.content.Context

/**
 * Holds only the context, the API key and the app user ID, while RevenueCat's configuration
 * carries more options.
 */
class PurchasesConfiguration(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}
