/*
 * Handles native ad events for the second ad slot on LanguageActivity. After a successful load, it
 * shows the "native_language2_id" ad in frAdsNative2, using the shimmer view from the binding's
 * bottom ad section. After a failed load, it hides frAdsNative2. Clicks and impressions are
 * ignored.
 */
package language

import android.view.View
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.language.LanguageActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import ads2.AdManager
import addata.NativeAd2
import listener.NativeAdListener
import app.binding.LanguageFragmentBinding
import base.frAdsNative2

class LanguageSecondAdListener(val activity: LanguageActivity) : NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) {
        // activity.binding must be a LanguageFragmentBinding, or the cast throws
        // ClassCastException. A null shimmerBottomAd gives null here, which skips showing the ad.
        val shimmerLayout: ShimmerFrameLayout? = (activity.binding as LanguageFragmentBinding).shimmerBottomAd?.shimmerNativeLarge
        if (shimmerLayout != null) {
            AdManager.showNativeAd(
                "native_language2_id",
                activity,
                R.layout.native_language,
                activity.binding.frAdsNative2,
                shimmerLayout,
                LanguageSecondAdAction
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.frAdsNative2.visibility = View.GONE
    }

    override fun onAdClicked() {
    }

    override fun onAdImpression() {
    }
}
