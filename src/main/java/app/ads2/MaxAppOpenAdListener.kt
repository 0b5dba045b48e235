/*
 * Handles AppLovin MAX app-open load results for an AppOpenAdManager. On success it notifies the
 * listener and stores a holder around the MaxAppOpenAd given at construction, not the MaxAd
 * argument. It then updates loading and loadTime and sends that load's revenue to Adjust. On
 * failure it converts the MaxError through AdUtils and clears loading. Click, display and hide
 * events are ignored.
 */
package app.ads2

import android.util.Log

import addata.NativeAd2
import app.ads.AdUtils
import tracking.FirebaseTracker

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

class MaxAppOpenAdListener(
  val owner: AppOpenAdManager,
  val ad: MaxAppOpenAd
) : MaxAdListener {
  override fun onAdLoaded(ad: MaxAd) {
    val tracker = FirebaseTracker.instance
      ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
    tracker.logEvent(null, "ad_open_loaded")
    // The listener runs before loading, loadTime and ad change, so it still sees the previous
    // state.
    owner.listener?.onAdLoaded(NativeAd2.MaxAd.AppOpenHolder(this.ad))
    owner.loading = false
    owner.loadTime = System.currentTimeMillis()

    owner.ad = NativeAd2.MaxAd.AppOpenHolder(this.ad)

    // ADJUST
    val adjustRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
      // The MaxAd's revenue is reported to Adjust with the fixed currency USD.
      setRevenue(ad.revenue, "USD")
      setAdRevenueNetwork(ad.networkName)
      setAdRevenueUnit(ad.adUnitId)
      setAdRevenuePlacement(ad.placement)
    }
    Adjust.trackAdRevenue(adjustRevenue)
  }

  override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    val tracker = FirebaseTracker.instance
      ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
    tracker.logEvent(null, "ad_open_load_failed")
    owner.listener?.onAdFailedToLoad(AdUtils.toLoadAdError(error))
    // Here loading is cleared after the listener is notified.
    owner.loading = false
    Log.d(AppOpenAdManager.TAG, "onAdFailedToLoad: ${error.message}")
  }

  override fun onAdClicked(ad: MaxAd) = Unit
  override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
  override fun onAdDisplayed(ad: MaxAd) = Unit
  override fun onAdHidden(ad: MaxAd) = Unit
}
