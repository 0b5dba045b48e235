package app.ads.nativead

import addata.NativeAd2
import android.app.Activity
import ads3.AdManager
import com.google.android.gms.ads.LoadAdError
import listener.NativeAdListener

/**
 * Callback of the high-floor native request: a loaded ad goes to the delegate, and a failure
 * requests the primary id (id) with the delegate instead.
 */
class NativeAdLoaderCallback(
    private val delegate: NativeAdListener,
    private val helper: NativeAdHelper,
    private val activity: Activity,
    private val id: String
) : NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) = delegate.onAdLoaded(data)

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        helper.log("high id failed, requesting $id")
        AdManager.getInstance().loadNativeAd(activity, id, helper.config.adPlacement, delegate)
    }

    override fun onAdClicked() = delegate.onAdClicked()

    override fun onAdImpression() = delegate.onAdImpression()
}
