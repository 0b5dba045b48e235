package tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs each paid ad event's revenue to Firebase Analytics as an ad_impression with its value and
 * currency. initialize must run before instance is read.
 */
class FirebaseRevenueTracker private constructor(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    fun logRevenue(value: Double, currency: String) {
        val params = Bundle()
        params.putDouble("value", value)
        params.putString("currency", currency)
        analytics.logEvent("ad_impression", params)
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        var instance: FirebaseRevenueTracker? = null
            private set

        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) instance = FirebaseRevenueTracker(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): FirebaseRevenueTracker = checkNotNull(instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }
    }
}
