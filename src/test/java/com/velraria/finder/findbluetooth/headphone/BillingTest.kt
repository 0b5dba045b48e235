/*
 * Robolectric tests that launch the app from its launcher intent and check whether Home's native
 * ad shows, for each billing path. With switch_billing false the tests seed the Play Billing
 * client's purchases, and with it true they seed RevenueCat's active subscriptions. Each test
 * launches once paid and once unpaid, and clearStore empties both stores and resets the flags
 * afterwards.
 */
package com.velraria.finder.findbluetooth.headphone

import ads2.AdsRemoteConfig
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import app.billing2.BillingManager
import app.billing2.RcSettings
import app.billing2.SubscriptionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.nativead.NativeAdView
import com.revenuecat.purchases.Purchases
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.splash.SplashActivity
import factory.JobProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The subscription check on each store path, from the app's start: unpaid shows ads, paid shows none. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    /**
     * Starts the app from its launcher in a fresh process (onboarding done), opens Home as start-up
     * asks, and tells whether Home's native ad placement shows an ad.
     */
    private fun startAndShowsAd(switchBilling: Boolean): Boolean {
        // Clears the statics a start-up leaves behind (job provider, subscribed, RevenueCat
        // configured, billing initializing), so each call starts as a fresh process would.
        JobProvider.instance = null
        SubscriptionState.subscribed = false
        RcSettings.rcConfigured = false
        BillingManager.initializing = false
        AdsRemoteConfig.defaults["switch_billing"] = switchBilling
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_FIRST_ON_BOARDING", true).apply()
        // Drains activities started earlier, so the wait below sees only the next screen of this
        // launch.
        while (shadowOf(app).nextStartedActivity != null) continue
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val end = System.currentTimeMillis() + 10_000
        var next = shadowOf(app).nextStartedActivity
        // Polls for up to 10 s of wall time, moving the looper 100 ms per round, until start-up
        // opens its next screen.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity
        }
        assertNotNull("start-up completes", next)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val frame = home.binding.frameContainer
        // An ad counts as shown only when the frame is visible and holds a NativeAdView.
        return frame.visibility == View.VISIBLE && frame.getChildAt(0) is NativeAdView
    }

    @After
    fun clearStore() {
        BillingClient.testPurchases.clear()
        Purchases.testActiveSubscriptions.clear()
        AdsRemoteConfig.defaults["switch_billing"] = false
        BillingManager.subscribed = false
    }

    @Test
    fun switchOff_playBillingPath_paidOnlyWithAPurchase() {
        // A SUBS purchase with purchaseState 0 counts as paid: no ad shows and isPurchased reads
        // true. Once the list is emptied, the same launch shows the ad.
        BillingClient.testPurchases[BillingClient.ProductType.SUBS] =
            listOf(Purchase("""{"productId":"weekly","purchaseState":0,"purchaseToken":"t1"}""", ""))
        assertFalse(startAndShowsAd(switchBilling = false))
        assertTrue(BillingManager.isPurchased)
        BillingClient.testPurchases.clear()
        assertTrue(startAndShowsAd(switchBilling = false))
        assertFalse(BillingManager.subscribed)
    }

    @Test
    fun switchOn_revenueCatPath_paidOnlyWithAnActiveSubscription() {
        // An active weekly subscription suppresses the ad and sets subscribed; without it the ad
        // shows and subscribed is false.
        Purchases.testActiveSubscriptions.add("weekly")
        assertFalse(startAndShowsAd(switchBilling = true))
        assertTrue(BillingManager.subscribed)
        Purchases.testActiveSubscriptions.clear()
        assertTrue(startAndShowsAd(switchBilling = true))
        assertFalse(BillingManager.subscribed)
    }
}
