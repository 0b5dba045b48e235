/*
 * Adapts AppLovin MAX banner events to the app's AdCallback. A load passes on the banner view as
 * NativeAd2.MaxAd.BannerHolder, and a display counts as an impression. MAX errors are converted
 * through AdUtils into Google Mobile Ads error types. Hidden, expanded and collapsed events are
 * dropped.
 */
package maxbanner

import addata.NativeAd2
import app.ads.AdUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import v3.AdCallback

/**
 * Passes the events of an AppLovin MAX banner on to an AdCallback.
 */
class MaxBannerListener(
    private val errorMapper: AdUtils,
    private val callback: AdCallback,
    private val adView: MaxAdView
) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        // The holder wraps the ad view given at construction, not the MaxAd argument.
        callback.onAdLoaded(NativeAd2.MaxAd.BannerHolder(adView))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onAdFailedToLoad(errorMapper.toLoadAdError(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onAdImpression()
    }

    override fun onAdClicked(ad: MaxAd) {
        callback.onAdClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        callback.onAdFailedToShow(errorMapper.toAdError(error))
    }

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
