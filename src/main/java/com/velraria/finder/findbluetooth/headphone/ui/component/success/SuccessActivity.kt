/*
 * When its views are set up, the success screen loads the native_find_success_id native ad into
 * the native_home layout. The large shimmer is the placeholder and SuccessAdListener hears the
 * result. Both back controls use ScreenClickListener kind 9.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.success

import ads2.AdManager
import ads2.AdsRemoteConfig
import app.ads3.SuccessAdListener
import app.binding.ActivitySuccessBinding
import app.listeners.ScreenClickListener
import app.ui.BaseBindingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.velraria.finder.findbluetooth.headphone.R

/**
 * Shown once the user has found the device: a native ad and the way back to Home.
 */
class SuccessActivity : BaseBindingActivity<ActivitySuccessBinding>() {

    /**
     * Set in initViews before the ad load is requested.
     */
    var shimmerLayout: ShimmerFrameLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_success

    override fun initViews() {
        shimmerLayout = binding.shimmerAd.shimmerNativeLarge
        AdManager.loadNativeAd(
            "native_find_success_id",
            "YOUR_NATIVE_FIND_SUCCESS_AD_UNIT_ID",
            "",
            try {
                // Before remote config has initialized, the ad is allowed. After that,
                // on_native_find_success and the app-review check must both be true.
                if (AdsRemoteConfig.initialized) {
                    AdsRemoteConfig.remoteConfig.getBoolean("on_native_find_success") &&
                            AdsRemoteConfig.isAppReviewEnabled()
                } else {
                    true
                }
            } catch (e: Exception) {
                // Any error while reading the config also leaves the ad enabled.
                e.printStackTrace()
                true
            },
            R.layout.native_home,
            this,
            this,
            SuccessAdListener(this)
        )
    }

    override fun setupData() {
        binding.imvBack.setOnClickListener(ScreenClickListener(this, 9))
        binding.tvBackHome.setOnClickListener(ScreenClickListener(this, 9))
    }
}
