package app.ads.forwarding

import adcallback.InterstitialAdCallback
import addata.NativeAd2
import app.ads.AdUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * Passes the result of an AppLovin MAX interstitial load on to an InterstitialAdCallback; show
 * events are left to the listener set when the ad is shown.
 */
class MaxInterstitialListener(
    private val errorMapper: AdUtils,
    private val adUnitId: String,
    private val callback: InterstitialAdCallback,
    private val interstitialAd: MaxInterstitialAd
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        callback.onAdLoaded(NativeAd2.MaxAd.InterstitialHolder(interstitialAd))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onAdFailedToLoad(errorMapper.toLoadAdError(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
