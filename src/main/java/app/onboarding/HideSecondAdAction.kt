/*
 * Callback that OnBoardingFirstAdListener passes to AdManager.showNativeAd alongside frAds. It
 * reads the two full-screen remote flags, the ads-removed state and activity.currentPage, then
 * sets frAds to GONE at most once per call. Nothing here ever sets it back to VISIBLE.
 */
package app.onboarding

import android.view.View
import ads2.AdManager
import ads2.AdsRemoteConfig
import app.binding.BaseOnboardingBinding
import base.frAds
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity

/**
 * Hides frAds, the first native ad's container, under the same rules as HideFirstAdAction. With
 * exactly one flag on, it hides except on page 2. With both on, it hides except on page 3.
 */
class HideSecondAdAction(private val activity: OnBoardingActivity) : () -> Unit {

    override fun invoke() {
        val onboardingFullScreen1Enabled = AdsRemoteConfig.isOnboardingFullScreen1Enabled()
        // The three flag combinations exclude each other, so at most one branch can match. Each
        // branch returns right after hiding.
        if (onboardingFullScreen1Enabled && !AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                activity
            ) && activity.currentPage != 2
        ) {
            // The cast allows null, but the !! below throws NullPointerException if the activity
            // has not bound its views yet.
            val binding = activity.binding as BaseOnboardingBinding?
            binding!!.frAds.visibility = View.GONE
            return
        }
        if (!AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                activity
            ) && activity.currentPage != 2
        ) {
            val binding = activity.binding as BaseOnboardingBinding?
            binding!!.frAds.visibility = View.GONE
            return
        }
        // With both flags on and currentPage 2, frAds is hidden. On page 3 it is left as is.
        if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                activity
            ) && activity.currentPage != 3
        ) {
            val binding = activity.binding as BaseOnboardingBinding?
            binding!!.frAds.visibility = View.GONE
            return
        }
    }
}
