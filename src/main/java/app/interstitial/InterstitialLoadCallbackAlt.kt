/*
 * Behaves the same as InterstitialLoadCallback, feeding load results into the helper's loadedAd
 * and state and then forwarding them to the caller's AdRequestCallback.
 */
package app.interstitial

import addata.NativeAd2
import adstate.AdState
import callbacks.AdRequestCallback
import adcallback.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class InterstitialLoadCallbackAlt(private val helper: InterstitialAdsHelper,private val callback: AdRequestCallback) :
    InterstitialAdCallback {
    /**
     * Storing the ad before notifying the callback means a show started from onAdLoaded already
     * finds it in loadedAd.
     */
    override fun onAdLoaded(ad: NativeAd2?) {
        helper.loadedAd= ad
        helper.setState(helper.state, AdState.Loaded)
        callback.onAdLoaded(ad)
    }

    /**
     * The state becomes LoadFailed before the error reaches the callback.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        helper.setState(helper.state, AdState.LoadFailed)
        callback.onAdFailedToLoad(error)
    }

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
