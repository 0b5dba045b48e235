package v3

import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Events of an app-open ad, from its load to its dismissal.
 */
interface AdEventListener {
    fun onAdLoaded(data: NativeAd2)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdDismissed()
    fun onAdDisplayed()
    fun onAdClicked()
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
}
