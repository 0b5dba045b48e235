/*
 * Binds the onboarding pager's pages and, depending on two remote-config flags and whether ads
 * were removed, turns fixed positions into full-screen native ad slots. updateData replaces the
 * page list. onBindItem resets each recycled view to content, then picks content or an ad for that
 * position. The two load methods choose an ad unit id, ask AdManager to load it with the held
 * activity and lifecycleOwner, and show it in the page's ad frame once loaded.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.velraria.finder.findbluetooth.headphone.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError

import app.ui.BaseBindingAdapter
import app.binding.BaseNativeAdBinding
import app.model.OnBoardingItem
import ads2.AdManager
import ads2.AdsRemoteConfig
import listener.NativeAdListener
import addata.NativeAd2
import base.*

class OnBoardingAdapter(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner
) : BaseBindingAdapter<Any>() {
    // Every page, content or ad, inflates this same layout; only the visibility of its views
    // differs.
    override fun getItemLayoutId(): Int = R.layout.item_on_boarding

    /** Replaces the pages and redraws them. */
    fun updateData(list: List<OnBoardingItem>) {
        // Refilling the list redraws every page, so ad positions are bound again and call their
        // load method again.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // Items are cast to OnBoardingItem, so the list has to hold only those. Bindings that are not
    // BaseNativeAdBinding are left untouched.
    override fun onBindItem(binding: ViewDataBinding, any: Any, position: Int) {
        val item = any as OnBoardingItem
        if (binding is BaseNativeAdBinding) {
            with(binding) {
                // A recycled page may have been bound as an ad: content first, an ad page hides it.
                frAds.visibility = View.GONE
                viewContent.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE
                tvSubText.visibility = View.VISIBLE
                // With only flag 1 on, position 2 shows the first ad and every other position
                // shows content. If ads were removed or both flags are off, the final else shows
                // content at every position.
                if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && !AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(activity)) {
                    if (position == 2) {
                        frAds.visibility = View.VISIBLE
                        viewContent.visibility = View.GONE
                        tvTitle.visibility = View.GONE
                        tvSubText.visibility = View.GONE
                        imgGuide.visibility = View.GONE
                        loadFirstNativeAd(frAds, includedAd.shimmerFull)
                    } else {
                        // imgGuide is not part of the reset above, so every content branch has to
                        // show it itself, or a recycled ad page keeps it hidden.
                        imgGuide.visibility = View.VISIBLE
                        tvTitle.text = context?.getString(item.title)
                        tvSubText.text = context?.getString(item.subText)
                        imgGuide.setImageResource(item.image)
                    }
                } else if (!AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(activity)) {
                    if (position == 2) {
                        frAds.visibility = View.VISIBLE
                        viewContent.visibility = View.GONE
                        tvTitle.visibility = View.GONE
                        tvSubText.visibility = View.GONE
                        imgGuide.visibility = View.GONE
                        loadSecondNativeAd(frAds, includedAd.shimmerFull)

                    } else {
                        imgGuide.visibility = View.VISIBLE
                        tvTitle.text = context?.getString(item.title)
                        tvSubText.text = context?.getString(item.subText)
                        imgGuide.setImageResource(item.image)
                    }
                } else if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !AdManager.isAdsRemoved(
                        activity
                    )
                ) {
                    // With both flags on, a five-page list shows the first ad at position 2, the
                    // second ad at position 4, and content at positions 0, 1 and 3.
                    when (position) {
                        2 -> {
                            frAds.visibility = View.VISIBLE
                            viewContent.visibility = View.GONE
                            tvTitle.visibility = View.GONE
                            tvSubText.visibility = View.GONE
                            imgGuide.visibility = View.GONE
                            loadFirstNativeAd(frAds, includedAd.shimmerFull)
                        }

                        4 -> {
                            frAds.visibility = View.VISIBLE
                            viewContent.visibility = View.GONE
                            tvTitle.visibility = View.GONE
                            tvSubText.visibility = View.GONE
                            imgGuide.visibility = View.GONE
                            loadSecondNativeAd(frAds, includedAd.shimmerFull)
                        }

                        else -> {
                            imgGuide.setImageResource(item.image)
                            imgGuide.visibility = View.VISIBLE
                            tvTitle.text = context?.getString(item.title)
                            tvSubText.text = context?.getString(item.subText)
                        }
                    }

                } else {
                    imgGuide.visibility = View.VISIBLE
                    tvTitle.text = context?.getString(item.title)
                    tvSubText.text = context?.getString(item.subText)
                    imgGuide.setImageResource(item.image)
                }
            }
        }
    }

    fun loadFirstNativeAd(
        adFrame: FrameLayout,
        shimmer: ShimmerFrameLayout
    ) {
        // The remote-config id is the default, and the preference check below may replace it.
        var idOnboardingFull1 = AdsRemoteConfig.getOnboardingFullScreen1Id()
        // users who have opened the app before get a fixed ad unit
        if (activity.getSharedPreferences("is_app_rated", Context.MODE_PRIVATE).getLong("number_of_time_open_app", 0L) > 0L) idOnboardingFull1 = "ca-app-pub-0000000000000000/1111111111"

        // The same key string goes to loadNativeAd here and to showNativeAd in the callback.
        AdManager.loadNativeAd(
            "native_onboarding_full_screen_1_id",
            idOnboardingFull1,
            AdsRemoteConfig.getOnboardingFullScreen1HighId(),
            AdsRemoteConfig.isOnboardingFullScreen1Enabled(),
            R.layout.layout_native_on_boarding_full, activity, lifecycleOwner,
            object : NativeAdListener {
                // The ad is shown only after a successful load. Until then adFrame stays visible with
                // the shimmer passed in.
                override fun onAdLoaded(data: NativeAd2) {
                    AdManager.showNativeAd(
                        "native_onboarding_full_screen_1_id",
                        activity,
                        R.layout.layout_native_on_boarding_full,
                        adFrame, shimmer,
                        UnitSupplierA
                    )
                }

                // Failures, clicks and impressions are ignored, so a failed load leaves the frame
                // as onBindItem set it, and nothing retries.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}

                override fun onAdClicked() {}

                override fun onAdImpression() {}
            })
    }

    // Mirrors loadFirstNativeAd for the second slot, with its own remote-config ids, key string
    // and UnitSupplierB callback.
    fun loadSecondNativeAd(
        adFrame: FrameLayout,
        shimmer: ShimmerFrameLayout
    ) {
        var idOnboardingFull2 = AdsRemoteConfig.getOnboardingFullScreen2Id()
        // users who have opened the app before get a fixed ad unit
        if (activity.getSharedPreferences("is_app_rated", Context.MODE_PRIVATE).getLong("number_of_time_open_app", 0L) > 0L) idOnboardingFull2 = "ca-app-pub-0000000000000000/2222222222"

        AdManager.loadNativeAd(
            "native_onboarding_full_screen_2_id",
            idOnboardingFull2,
            AdsRemoteConfig.getOnboardingFullScreen2HighId(),
            AdsRemoteConfig.isOnboardingFullScreen2Enabled(),
            R.layout.layout_native_on_boarding_full, activity, lifecycleOwner,
            object : NativeAdListener {
                override fun onAdLoaded(data: NativeAd2) {
                    AdManager.showNativeAd(
                        "native_onboarding_full_screen_2_id",
                        activity,
                        R.layout.layout_native_on_boarding_full,
                        adFrame, shimmer,
                        UnitSupplierB
                    )
                }

                // As with the first ad, a failed load is not retried or hidden.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}

                override fun onAdClicked() {}

                override fun onAdImpression() {}
            })
    }


}
