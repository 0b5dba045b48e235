/*
 * Relays AppLovin MAX app open ad display events to an AdEventListener and to Firebase event
 * logging. When the ad closes or fails to show, it resets the shared AppOpenAdManager state and
 * asks that manager to load the next ad.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import app.ads.AdUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import tracking.FirebaseTracker
import v3.AdEventListener

class AppOpenAdListener(
    private val activity: Activity,
    private val manager: AppOpenAdManager,
    callback: AppResumeFallbackListener
) : MaxAdListener {

    /**
     * The constructor takes an AppResumeFallbackListener, which dismisses the helper's loading
     * dialog. It is kept here only through its AdEventListener interface.
     */
    private val callback: AdEventListener = callback

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onAdDisplayed()
        Log.d(AppOpenAdManager.TAG, "onAdShowedFullScreenContent.")
        FirebaseTracker.getInstance().logEvent(null,"ad_open_open")
    }

    override fun onAdHidden(ad: MaxAd) {
        FirebaseTracker.getInstance().logEvent(null,"ad_open_closed")
        // Clearing ad before loadAd is needed because loadAd returns early while isAdAvailable is
        // true, and that stays true while ad is set and still fresh.
        manager.ad = null
        manager.showing = false
        callback.onAdDismissed()
        Log.d(AppOpenAdManager.TAG, "onAdDismissedFullScreenContent.")
        manager.loadAd(activity)
    }

    override fun onAdDisplayFailed(ad: MaxAd, adError: MaxError) {
        FirebaseTracker.getInstance().logEvent(null,"ad_open_show_failed")
        // Same reset as onAdHidden, so a failed show also frees the slot for a new request.
        manager.ad = null
        manager.showing = false
        callback.onAdFailedToShow(AdUtils.toAdError(adError))
        Log.d(AppOpenAdManager.TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
        manager.loadAd(activity)
    }

    override fun onAdClicked(ad: MaxAd) {
        callback.onAdClicked()
        FirebaseTracker.getInstance().logEvent(null,"ad_open_clicked")
    }

    /**
     * Load results are not handled here; loading uses the MaxAppOpenAdListener that
     * AppOpenAdManager.loadAd sets.
     */
    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }


}
