/*
 * Handles the result of an AdMob app-open load for an AppOpenAdManager. Each outcome first logs an
 * analytics event; a missing tracker throws before any manager state changes, so loading stays
 * set. On success the listener is notified and the manager's ad, loading and loadTime are set. A
 * MultiCallback of kind 0 is then attached to report paid events. On failure loading is cleared
 * before the listener is told.
 */
package app.ads2

import android.util.Log

import addata.NativeAd2
import tracking.FirebaseTracker

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(val owner: AppOpenAdManager) : AppOpenAd.AppOpenAdLoadCallback() {
  /**
   * The listener is notified before ad, loading and loadTime are updated, so during that call it
   * still sees the previous state.
   */
  override fun onAdLoaded(ad: AppOpenAd) {
    val tracker = FirebaseTracker.instance
      ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
    tracker.logEvent(null, "ad_open_loaded")
    // The listener receives its own holder instance, separate from the one stored on the next
    // line.
    owner.listener?.onAdLoaded(NativeAd2.AdmobAd.AppOpenAdHolder(ad))
    owner.ad = NativeAd2.AdmobAd.AppOpenAdHolder(ad)
    owner.loading = false
    owner.loadTime = System.currentTimeMillis()

    Log.e(AppOpenAdManager.TAG, "onAdLoaded: ")

    try {
      // Any exception here is swallowed, so the ad stays stored even if revenue reporting cannot
      // be attached.
      ad.setOnPaidEventListener(MultiCallback(kind = 0, target = ad, payload = owner))
    } catch (_: Exception) {
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    val tracker = FirebaseTracker.instance
      ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
    tracker.logEvent(null, "ad_open_load_failed")
    owner.loading = false
    owner.listener?.onAdFailedToLoad(loadAdError)
    Log.d(AppOpenAdManager.TAG, "onAdFailedToLoad: ${loadAdError.message}")
  }
}
