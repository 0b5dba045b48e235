/*
 * Decorates an InterstitialAdCallback: every event is forwarded to the delegate, and all of them
 * except onNextAction also log a Firebase Analytics event with null parameters. onAdLoaded logs
 * before forwarding, while the other logging methods forward first. If FirebaseTracker.instance is
 * null, each logging call throws IllegalStateException. In onAdLoaded that happens before the
 * delegate is called, and elsewhere after it. onAdClosed additionally stores the close time in the
 * shared AdManager2.
 */
package ads3

import adcallback.InterstitialAdCallback
import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import tracking.FirebaseTracker

class InterstitialTrackingListener(
    delegate: InterstitialAdCallback,
    state: AdManager2
) : InterstitialAdCallback {
    @JvmField
    val delegate: InterstitialAdCallback = delegate

    @JvmField
    val state: AdManager2 = state

    /**
     * Because logging comes first here, an uninitialized tracker throws before the delegate ever
     * sees the loaded ad.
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

    override fun onAdClosed() {
        // The close time, not a load time, is written to lastLoadTime. It is written before the
        // delegate runs, so the delegate sees the new value.
        state.lastLoadTime = System.currentTimeMillis()
        delegate.onAdClosed()
        checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logEvent(
            null,
            "ad_inter_closed",
        )
    }

    /**
     * Only forwards. No analytics event is logged for this callback.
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

    override fun onAdFailedToShow(adError: AdError) {
        delegate.onAdFailedToShow(adError)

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
