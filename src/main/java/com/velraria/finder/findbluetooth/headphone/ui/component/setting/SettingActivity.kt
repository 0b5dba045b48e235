package com.velraria.finder.findbluetooth.headphone.ui.component.setting

import android.widget.FrameLayout
import ads2.AdManager
import ads2.AdsRemoteConfig
import com.velraria.finder.findbluetooth.headphone.R
import app.binding.BaseSettingsBinding
import app.ui.BaseBindingActivity
import settings.BannerAdListener
import app.ui2.SettingsClickListener
import app.ui2.ShareLanguageClickListener

/**
 * Settings screen that loads a banner into fr_banner and wires the row click listeners.
 */
class SettingActivity : BaseBindingActivity<BaseSettingsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initViews() {

        val idBanner1 = "YOUR_BANNER_SETTING_AD_UNIT_ID"
        val idBanner2 = ""
        // Unlike the native and inter loads, both unit ids come before the key name here.
        AdManager.loadBannerAd(
            idBanner1,
            idBanner2,
            "banner_collap_setting_id",
            try {
                // The banner shows only when on_banner_collap_setting and isAppReviewEnabled both
                // pass. Before remote config loads, or on an exception, it defaults to shown.
                if (AdsRemoteConfig.isRemoteConfigLoaded) {
                    AdsRemoteConfig.remoteConfig.getBoolean("on_banner_collap_setting") &&
                            AdsRemoteConfig.isAppReviewEnabled()
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                true
            },
            true,
            this,
            this,
            findViewById<FrameLayout>(R.id.fr_banner),
            BannerAdListener(),
        )
    }

    override fun setupData() {
        // SettingsClickListener and ShareLanguageClickListener each serve two rows, told apart by
        // the int argument.
        binding.imageView.setOnClickListener(SettingsClickListener(this, 0))
        binding.rowFive.setOnClickListener(ShareLanguageClickListener(this, 0))
        binding.rowFour.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c(this, 5))
        binding.topRow.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b(this, 4))
        binding.rowThree.setOnClickListener(SettingsClickListener(this, 1))
        binding.middleRow.setOnClickListener(ShareLanguageClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
