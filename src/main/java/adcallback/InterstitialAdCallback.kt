package adcallback

import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Events of an interstitial (or other full-screen) ad, from its load to its close. onNextAction
 * comes after the close, when the app may go on with what the ad interrupted.
 */
interface InterstitialAdCallback {
    fun onAdLoaded(ad: NativeAd2?)
    fun onAdFailedToLoad(error: LoadAdError)
    fun onAdOpened()
    fun onAdClosed()
    fun onNextAction()
    fun onAdClicked()
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
}
