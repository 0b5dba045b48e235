package app.ads2

import android.util.Log

import androidx.activity.q_2

import app.admodel.NativeAd
import app.tracking.FirebaseTracker

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(val owner: AppOpenAdManager) : AppOpenAd.AppOpenAdLoadCallback() {
  /**
   * The listener is notified before ad, isLoading and loadTime are updated, so during that call it
   * still sees the previous state.
   */
  override fun onAdLoaded(ad: AppOpenAd) {
    val tracker = FirebaseTracker.instance
      ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
    tracker.trackAdEvent(null, "ad_open_loaded")
    owner.listener?.onAdLoaded(NativeAd.Admob.Loaded(ad))
    owner.ad = NativeAd.Admob.AppOpen(ad)
    owner.isLoading = false
    owner.loadTime = q_2.b()

    Log.e(AppOpenAdManager.TAG, "onAdLoaded: ")

    try {
      // Kind 0 reports paid events for this ad. A failure to attach is ignored and the ad stays
      // stored.
      ad.setOnPaidEventListener(MultiCallback(kind = 0, target = ad, payload = owner))
    } catch (_: Exception) {
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    val tracker = FirebaseTracker.instance
      ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
    tracker.trackAdEvent(null, "ad_open_load_failed")
    owner.isLoading = false
    owner.listener?.onAdFailedToLoad(loadAdError)
    Log.d(AppOpenAdManager.TAG, "onAdFailedToLoad: ${loadAdError.message}")
  }
}
