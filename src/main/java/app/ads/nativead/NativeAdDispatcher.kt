/*
 * Forwards each native ad event from the loader to every listener in the helper's callbacks list,
 * the helper's own NativeAdCallback included.
 */
package app.ads.nativead

import addata.NativeAd2
import com.google.android.gms.ads.LoadAdError
import listener.NativeAdListener

class NativeAdDispatcher(private val helper: NativeAdHelper) : NativeAdListener {

    override fun onAdLoaded(data: NativeAd2) {
        // The list is a CopyOnWriteArrayList, so listeners added during dispatch miss this event.
        NativeAdHelper.notifyCallbacks(helper) { it.onAdLoaded(data) }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        NativeAdHelper.notifyCallbacks(helper) { it.onAdFailedToLoad(loadAdError) }
    }

    override fun onAdClicked() {
        NativeAdHelper.notifyCallbacks(helper) { it.onAdClicked() }
    }

    override fun onAdImpression() {
        NativeAdHelper.notifyCallbacks(helper) { it.onAdImpression() }
    }
}
