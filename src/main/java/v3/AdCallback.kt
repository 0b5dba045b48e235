package v3

import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Events of a banner ad, from its load to its clicks.
 */
interface AdCallback {
    fun onAdLoaded(data: NativeAd2)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdClicked()
    fun onAdImpression()
    fun onAdFailedToShow(adError: AdError)
}
