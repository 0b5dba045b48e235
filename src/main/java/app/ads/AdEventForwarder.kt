/*
 * Adapts a Google Mobile Ads AdListener to a NativeAdListener by forwarding impression,
 * load-failure and click events. A click also sets the shared InterstitialShowState.adClicked flag
 * before the callback runs.
 */
package app.ads

import listener.NativeAdListener
import display.InterstitialShowState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdEventForwarder(listener: NativeAdListener) : AdListener() {

    private val callback: NativeAdListener = listener

    override fun onAdImpression() {
        super.onAdImpression()
        callback.onAdImpression()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onAdFailedToLoad(error)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // flag that an ad was clicked
        InterstitialShowState.adClicked = true
        callback.onAdClicked()
    }
}
