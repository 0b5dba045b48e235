package app.billing2

import android.content.Context
import com.revenuecat.purchases.LogLevel

/**
 * Billing settings: useSamsungStore picks the store connection path (set from switch_billing: off
 * means the store connection, on means RevenueCat), and the RevenueCat configure state that a
 * retry reuses.
 */
object RcSettings {
    var useSamsungStore = false
    var rcConfigured = false
    var configuring = false
    var retryCount = 0
    var appContext: Context? = null
    var logLevel: LogLevel? = LogLevel.DEBUG
    var sandbox = false
}
