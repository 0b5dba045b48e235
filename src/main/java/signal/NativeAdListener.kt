package signal

import addata.NativeAd2
import ads2.AdManager
import android.view.View
import app.ads3.UnitSupplier
import com.google.android.gms.ads.LoadAdError
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.device_info.DeviceInfoActivity

/**
 * Device info's native ad: a loaded ad is shown in the screen's ad frame; a failed load collapses
 * the frame.
 */
class NativeAdListener(val activity: DeviceInfoActivity) : listener.NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) {
        AdManager.showNativeAd(
            "native_detail_id",
            activity,
            R.layout.native_home,
            activity.binding.frameLayout,
            activity.shimmerLayout,
            UnitSupplier
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.frameLayout.visibility = View.GONE
    }

    override fun onAdClicked() {}

    override fun onAdImpression() {}
}
