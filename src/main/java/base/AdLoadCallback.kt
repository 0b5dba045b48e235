/*
 * Handles the result of Home's native ad load. On success it asks AdManager to render the
 * native_home_id placement into Home's frame container, passing Home's shimmer placeholder. On
 * failure it hides that frame. Clicks and impressions are ignored.
 */
package base

import addata.NativeAd2
import ads2.AdManager
import android.view.View
import app.ads3.UnitSupplier
import com.google.android.gms.ads.LoadAdError
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import listener.NativeAdListener

/**
 * Home's native ad: a loaded ad is shown in the card's frame; a failed load collapses the frame.
 */
class AdLoadCallback(val activity: HomeActivity) : NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) {
        // If Home has no shimmer layout set, the loaded ad is not rendered and the frame is left
        // as it is.
        activity.shimmerLayout?.let {
            AdManager.showNativeAd(
                "native_home_id",
                activity,
                R.layout.native_home,
                activity.binding.frameContainer,
                it,
                UnitSupplier
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.frameContainer.visibility = View.GONE
    }

    override fun onAdClicked() {}

    override fun onAdImpression() {}
}
