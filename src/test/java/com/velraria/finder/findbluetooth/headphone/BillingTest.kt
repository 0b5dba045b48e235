package com.velraria.finder.findbluetooth.headphone

import ads2.AdsRemoteConfig
import android.os.Looper
import app.billing2.BillingManager
import app.billing2.RcSettings
import app.billing2.SubscriptionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.Purchases
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import app.startup.AppInitializer
import factory.JobProvider
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription check on each store path: unpaid by default, paid once the store holds a purchase. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    /** The app's start-up (remote config, ads init, billing check) in a fresh process, with switch_billing as given. */
    private fun check(switchBilling: Boolean): Boolean {
        JobProvider.instance = null
        SubscriptionState.subscribed = false
        RcSettings.rcConfigured = false
        BillingManager.initializing = false
        AdsRemoteConfig.defaults["switch_billing"] = switchBilling
        val done = AtomicBoolean()
        AppInitializer.start(GlobalApp.getInstance()) { done.set(true) }
        val end = System.currentTimeMillis() + 10_000
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("start-up completes", done.get())
        return BillingManager.subscribed
    }

    @After
    fun clearStore() {
        BillingClient.testPurchases.clear()
        Purchases.testActiveSubscriptions.clear()
        AdsRemoteConfig.defaults["switch_billing"] = false
        BillingManager.subscribed = false
    }

    @Test
    fun switchOff_playBillingPath_unpaidUntilTheStoreHoldsASubscription() {
        assertFalse(check(switchBilling = false))
        BillingClient.testPurchases[BillingClient.ProductType.SUBS] =
            listOf(Purchase("""{"productId":"weekly","purchaseState":0,"purchaseToken":"t1"}""", ""))
        assertTrue(check(switchBilling = false))
        assertTrue(BillingManager.isPurchased)
    }

    @Test
    fun switchOn_revenueCatPath_unpaidUntilASubscriptionIsActive() {
        assertFalse(check(switchBilling = true))
        Purchases.testActiveSubscriptions.add("weekly")
        assertTrue(check(switchBilling = true))
    }
}
