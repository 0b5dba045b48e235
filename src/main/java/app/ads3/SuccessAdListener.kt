/*
 * Native-ad callbacks for the success screen. A loaded ad is shown in the screen's frAds frame
 * with the native_home layout and the shimmer placeholder. A failed load hides that frame, and
 * clicks and impressions are ignored.
 */
package app.ads3

import android.view.View
import ads2.AdManager
import addata.NativeAd2
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.success.SuccessActivity
import com.google.android.gms.ads.LoadAdError
import listener.NativeAdListener

class SuccessAdListener(val activity: SuccessActivity) : NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) {
        // Nothing is shown when shimmerLayout is null.
        activity.shimmerLayout?.let {
            AdManager.showNativeAd(
                "native_find_success_id",
                activity,
                R.layout.native_home,
                activity.binding.frAds,
                it,
                UnitSupplier
            )
        }
    }
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.frAds.visibility = View.GONE
    }
    override fun onAdClicked() {
    }

    override fun onAdImpression() {
    }
}
