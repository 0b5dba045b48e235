/*
 * Reports AdMob interstitial revenue to Firebase and Adjust when a paid event arrives, and
 * separately serves as an AppLovin callback that forwards an activity to l_2.b. The same three
 * constructor values are cast differently for each role, so they must fit the interface that will
 * call this object.
 */
package ads3

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.impl.d2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import addata.NativeAd2
import tracking.FirebaseRevenueTracker
import tracking.FirebaseTracker

class InterstitialPaidListener(
    val adHolder: Any?,
    val placement: Any?,
    val adId: Any?
) : OnPaidEventListener, com.applovin.impl.d_2.b_2 {
    override fun a(activity: Activity) {
        com.applovin.impl.l_2.b(
            adHolder as com.applovin.impl.j_2,
            placement as d2,
            adId as com.applovin.impl.sdk.j_2,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    override fun onPaidEvent(adValue: AdValue) {
        val nativeAd = adHolder as NativeAd2
        val adPlacement = placement as String
        val adUnitName = adId as String

        val firebaseTrackingManager = FirebaseTracker.getInstance()
        // This first ad_inter_paid event carries no parameters; a detailed event with the same
        // name is logged at the end.
        firebaseTrackingManager.logEvent(null, "ad_inter_paid")

        // adHolder must be an interstitial holder for this cast. The adapter response may still be
        // null, which leaves the Adjust network unset and puts ad_source as null.
        val adapterResponse = (nativeAd as NativeAd2.AdmobAd.InterstitialAdHolder).ad.responseInfo.loadedAdapterResponseInfo

        val revenue = AdjustAdRevenue("admob_sdk")
        // For example, 15000 micros become 0.015 in the ad's currency.
        revenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        revenue.setAdRevenuePlacement("Interstitial")
        adapterResponse?.let { revenue.setAdRevenueNetwork(it.adSourceName) }
        Adjust.trackAdRevenue(revenue)

        FirebaseRevenueTracker.getInstance().logRevenue(
            adValue.valueMicros / 1_000_000.0,
            adValue.currencyCode
        )

        val paidTrackingManager = FirebaseTracker.getInstance()
        Bundle().apply {
            putString("ad_platform", "ADMOB")
            putString("ad_placement", adPlacement)
            putString(
                "ad_source",
                adapterResponse?.adapterClassName
            )
            putString("ad_unit_name", adUnitName)
            paidTrackingManager.logEvent(this, "ad_inter_paid")
        }
    }
}
