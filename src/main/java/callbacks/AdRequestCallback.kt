package callbacks

import addata.NativeAd2
import com.google.android.gms.ads.LoadAdError

/**
 * Result of an interstitial request.
 */
interface AdRequestCallback {
    fun onAdLoaded(ad: NativeAd2?)
    fun onAdFailedToLoad(adError: LoadAdError)
}
