package addata

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded ad of any format and network, as the ad layer hands it to its callers.
 */
sealed class NativeAd2 {
    /** Ads loaded through Google Mobile Ads (AdMob). */
    sealed class AdmobAd : NativeAd2() {
        class NativeAdHolder(val ad: NativeAd) : AdmobAd()
        class BannerAdHolder(val ad: AdView) : AdmobAd()
        class InterstitialAdHolder(val ad: InterstitialAd) : AdmobAd()
        class AppOpenAdHolder(val appOpenAd: AppOpenAd) : AdmobAd()
    }

    /** Ads loaded through AppLovin MAX. */
    sealed class MaxAd : NativeAd2() {
        class NativeHolder(val adLoader: MaxNativeAdLoader, val ad: com.applovin.mediation.MaxAd) : MaxAd()
        class BannerHolder(val adView: MaxAdView) : MaxAd()
        class InterstitialHolder(val ad: MaxInterstitialAd) : MaxAd()
        class AppOpenHolder(val maxAppOpenAd: MaxAppOpenAd) : MaxAd()
    }
}
