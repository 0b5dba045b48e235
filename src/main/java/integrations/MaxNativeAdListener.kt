package integrations

import addata.NativeAd2
import app.ads.AdUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import listener.NativeAdListener

/**
 * Passes the events of an AppLovin MAX native load on to a NativeAdListener. The loaded ad goes
 * with its loader, which renders it later.
 */
class MaxNativeAdListener(
    private val errorMapper: AdUtils,
    private val callback: NativeAdListener,
    private val adLoader: MaxNativeAdLoader
) : com.applovin.mediation.nativeAds.MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        callback.onAdLoaded(NativeAd2.MaxAd.NativeHolder(adLoader, ad))
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onAdFailedToLoad(errorMapper.toLoadAdError(error))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        callback.onAdClicked()
    }
}
