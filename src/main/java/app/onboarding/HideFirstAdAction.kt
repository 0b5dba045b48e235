/*
 * Callback that OnBoardingSecondAdListener passes to AdManager.showNativeAd. It sets frAds4 to
 * GONE based on the two full-screen remote flags, the ads-removed state and activity.currentPage.
 * With exactly one flag on, it hides unless on page 2. With both flags on, it hides unless on page
 * 3. Nothing changes when ads are removed or both flags are off.
 */
package app.onboarding

import android.view.View
import ads2.AdManager
import ads2.AdsRemoteConfig
import app.binding.BaseOnboardingBinding
import base.frAds4
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity

class HideFirstAdAction(private val activity: OnBoardingActivity) : () -> Unit {

    override fun invoke() {
        val onboardingFullScreen1Enabled = AdsRemoteConfig.isOnboardingFullScreen1Enabled()
        if (onboardingFullScreen1Enabled && !AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                activity
            ) && activity.currentPage != 2
        ) {
            // The cast allows null, but the !! on the next line throws NullPointerException if the
            // binding is unset.
            val binding = activity.binding as BaseOnboardingBinding?
            binding!!.frAds4.visibility = View.GONE
            return
        }
        if (!AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                activity
            ) && activity.currentPage != 2
        ) {
            val binding = activity.binding as BaseOnboardingBinding?
            binding!!.frAds4.visibility = View.GONE
            return
        }
        // With both flags on and currentPage 2, frAds4 is hidden. On page 3 it stays visible.
        if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                activity
            ) && activity.currentPage != 3
        ) {
            val binding = activity.binding as BaseOnboardingBinding?
            binding!!.frAds4.visibility = View.GONE
            return
        }
    }
}
