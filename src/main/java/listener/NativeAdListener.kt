package listener

import addata.NativeAd2
import com.google.android.gms.ads.LoadAdError

/**
 * Events of a native ad load.
 */
interface NativeAdListener {
    fun onAdLoaded(data: NativeAd2)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdClicked()
    fun onAdImpression()
}
