package fullscreen

import adcallback.InterstitialAdCallback
import addata.NativeAd2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Passes the result of a Google Mobile Ads interstitial load on to an InterstitialAdCallback.
 */
class InterstitialLoadCallbackAdapter(private val listener: InterstitialAdCallback) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        listener.onAdLoaded(NativeAd2.AdmobAd.InterstitialAdHolder(ad))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        listener.onAdFailedToLoad(loadAdError)
    }
}
