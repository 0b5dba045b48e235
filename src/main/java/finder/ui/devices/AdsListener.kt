/*
 * Handles native ad callbacks for the device-finding screen. On a successful load it asks
 * AdManager to show the "native_find_device_id" ad with the native_home layout in the activity's
 * container. It passes the shimmer view and a callback that does nothing. On a failed load it
 * hides the container, and clicks and impressions are ignored.
 */
package finder.ui.devices

import android.view.View
import listener.NativeAdListener
import addata.NativeAd2
import ads2.AdManager
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.find_device.FindDeviceActivity
import com.google.android.gms.ads.LoadAdError

class AdsListener(
    @JvmField val activity: FindDeviceActivity
) : NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) {
        // When the activity has no shimmer layout, the loaded ad is never shown and the container
        // keeps its current state.
        activity.shimmerLayout?.let { shimmerView ->
            AdManager.showNativeAd(
                "native_find_device_id",
                activity,
                R.layout.native_home,
                activity.binding.containerLayout,
                shimmerView,
                NoOpAction.NO_OP
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.containerLayout.visibility = View.GONE
    }

    override fun onAdClicked() {}
    override fun onAdImpression() {}
}
