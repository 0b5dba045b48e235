package callbacks

import com.google.android.gms.ads.AdError

/**
 * Show events of an interstitial, as InterstitialAdsHelper reports them to its caller.
 */
interface FullScreenListener {
    fun onAdShown()
    fun onAdDismissed()
    fun onAdClosed() {}
    fun onAdClicked()
    fun onAdFailedToShow(adError: AdError)
}
