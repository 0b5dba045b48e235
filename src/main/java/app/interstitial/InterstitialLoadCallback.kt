/*
 * Relays AdManager's load results into an InterstitialAdsHelper: a loaded ad is stored in loadedAd
 * and the state set to Loaded before the caller's callback is told. A failure sets LoadFailed and
 * then forwards the error.
 */
package app.interstitial

import addata.NativeAd2
import adstate.AdState
import callbacks.AdRequestCallback
import adcallback.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class InterstitialLoadCallback(private val helper: InterstitialAdsHelper,private val callback: AdRequestCallback) :
    InterstitialAdCallback {
    override fun onAdLoaded(ad: NativeAd2?) {
        helper.loadedAd = ad
        helper.setState(helper.state, AdState.Loaded)
        callback.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        helper.setState(helper.state, AdState.LoadFailed)
        callback.onAdFailedToLoad(error)
    }

    /**
     * Opening and impression both mark the helper Shown; close, click, next-action and failed-show
     * are ignored here.
     */
    override fun onAdOpened() {
        helper.setState(helper.state, AdState.Shown)
    }

    override fun onNextAction() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdFailedToShow(adError: AdError) {}
    override fun onAdImpression() {
        helper.setState(helper.state, AdState.Shown)
    }
}
