/*
 * Wraps an InterstitialAdCallback, forwarding each event to the delegate and logging a Firebase
 * Analytics event with null parameters for load, load failure, open, click, show failure and
 * impression. onAdLoaded logs before forwarding, while the others forward first. If
 * FirebaseTracker.instance is null, logging throws IllegalStateException. onAdClosed and
 * onNextAction log nothing. onAdClosed writes the current time to the shared AdManager2's
 * lastLoadTime.
 */
package ads3

import adcallback.InterstitialAdCallback
import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import tracking.FirebaseTracker

class TimestampedInterstitialListener(
    delegate: InterstitialAdCallback,
    state: AdManager2
) : InterstitialAdCallback {
    @JvmField
    val delegate: InterstitialAdCallback = delegate

    @JvmField
    val state: AdManager2 = state

    /**
     * With logging first, a missing tracker stops the delegate from ever receiving the ad.
     */
    override fun onAdLoaded(ad: NativeAd2?) {
        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_loaded",
        )
        delegate.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        delegate.onAdFailedToLoad(error)
        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_load_failed",
        )
    }

    override fun onAdOpened() {
        delegate.onAdOpened()
        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_open",
        )
    }

    /**
     * No close event is logged here. The timestamp is stored before the delegate runs, so the
     * delegate can read the updated lastLoadTime.
     */
    override fun onAdClosed() {
        state.lastLoadTime = System.currentTimeMillis()
        delegate.onAdClosed()
    }

    /**
     * Pure pass-through with no timestamp or event.
     */
    override fun onNextAction() {
        delegate.onNextAction()
    }

    override fun onAdClicked() {
        delegate.onAdClicked()
        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_clicked",
        )
    }

    override fun onAdFailedToShow(e: AdError) {
        delegate.onAdFailedToShow(e)

        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_show_failed",
        )
    }

    override fun onAdImpression() {
        delegate.onAdImpression()
        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_impression",
        )
    }
}
