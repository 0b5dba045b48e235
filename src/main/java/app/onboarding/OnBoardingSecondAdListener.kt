/*
 * When the second onboarding native ad loads, it asks AdManager to show it under
 * "native_onboarding2_id" in frAds4 with R.layout.native_home. It uses the bottom shimmer and
 * passes HideFirstAdAction. Impression, click and failure callbacks do nothing.
 */
package app.onboarding

import listener.NativeAdListener
import addata.NativeAd2
import ads2.AdManager
import app.binding.BaseOnboardingBinding
import base.frAds4
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity
import com.google.android.gms.ads.LoadAdError

class OnBoardingSecondAdListener(private val activity: OnBoardingActivity) : NativeAdListener {

    override fun onAdImpression() {
    }

    override fun onAdClicked() {
    }

    override fun onAdLoaded(data: NativeAd2) {
        // The cast allows null, but binding!! below throws NullPointerException if the binding is
        // unset.
        val binding = activity.binding as BaseOnboardingBinding?
        AdManager.showNativeAd(
            "native_onboarding2_id",
            activity,
            R.layout.native_home,
            binding!!.frAds4,
            binding.adBottom.shimmerNativeLarge,
            HideFirstAdAction(activity)
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

    }
}
