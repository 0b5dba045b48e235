package app.ads2

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import tracking.FirebaseTracker
import v3.AdEventListener

/**
 * Bridges the show events of a Google Mobile Ads app-open ad to the AdEventListener and keeps the
 * manager's ad and showing state current, as AppOpenAdListener does for AppLovin MAX.
 */
class AppOpenFullScreenCallback(
    private val activity: Activity,
    private val manager: AppOpenAdManager,
    private val callback: AdEventListener
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        callback.onAdDisplayed()
        Log.d(AppOpenAdManager.TAG, "onAdShowedFullScreenContent.")
        FirebaseTracker.getInstance().logEvent(null, "ad_open_open")
    }

    override fun onAdImpression() {
        callback.onAdImpression()
    }

    override fun onAdDismissedFullScreenContent() {
        FirebaseTracker.getInstance().logEvent(null, "ad_open_closed")
        // The ad is cleared before loadAd, which returns early while an ad is still available.
        manager.ad = null
        manager.showing = false
        callback.onAdDismissed()
        Log.d(AppOpenAdManager.TAG, "onAdDismissedFullScreenContent.")
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        FirebaseTracker.getInstance().logEvent(null, "ad_open_show_failed")
        manager.ad = null
        manager.showing = false
        callback.onAdFailedToShow(adError)
        Log.d(AppOpenAdManager.TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
        manager.loadAd(activity)
    }

    override fun onAdClicked() {
        callback.onAdClicked()
        FirebaseTracker.getInstance().logEvent(null, "ad_open_clicked")
    }
}
