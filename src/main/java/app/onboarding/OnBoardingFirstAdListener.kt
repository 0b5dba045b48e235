/*
 * When the first onboarding native ad loads, it asks AdManager to show it under
 * "native_onboarding_id" in frAds with R.layout.native_onboarding. It uses the top shimmer and
 * passes HideSecondAdAction as the last argument. Impressions, clicks and load failures are
 * ignored.
 */
package app.onboarding

import listener.NativeAdListener
import addata.NativeAd2
import ads2.AdManager
import app.binding.BaseOnboardingBinding
import base.frAds
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity
import com.google.android.gms.ads.LoadAdError

class OnBoardingFirstAdListener(private val activity: OnBoardingActivity) : NativeAdListener {

    override fun onAdImpression() {
    }

    override fun onAdClicked() {
    }

    override fun onAdLoaded(data: NativeAd2) {
        // This non-null cast throws if the activity's binding is null or of another type.
        val binding = activity.binding as BaseOnboardingBinding
        AdManager.showNativeAd(
            "native_onboarding_id",
            activity,
            R.layout.native_onboarding,
            binding.frAds,
            binding.adTop.shimmerNativeLarge,
            HideSecondAdAction(activity)
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

    }
}
