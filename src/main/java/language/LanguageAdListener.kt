/*
 * Responds to native ad events for LanguageActivity. After a successful load, it asks AdManager to
 * show the "native_language_id" ad in the binding's frAdsNative container with the activity's
 * shimmer layout. After a failed load, it hides that container. Clicks and impressions are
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
import base.frAdsNative

class LanguageAdListener(val activity: LanguageActivity) : NativeAdListener {
    override fun onAdLoaded(data: NativeAd2) {
        val shimmerLayout: ShimmerFrameLayout? = activity.shimmerLayout
        // Without a shimmer layout the loaded ad is not shown, and the container stays as it was.
        if (shimmerLayout != null) {
            AdManager.showNativeAd(
                "native_language_id",
                activity,
                R.layout.native_language,
                activity.binding.frAdsNative,
                shimmerLayout,
                LanguageAdAction
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.binding.frAdsNative.visibility = View.GONE
    }

    override fun onAdClicked() {
    }

    override fun onAdImpression() {
    }
}
