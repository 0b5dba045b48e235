/*
 * Shows the settings screen: initViews loads a collapsible banner into fr_banner, and setupData
 * wires six rows to listeners. Each listener gets this activity and a fixed integer. The companion
 * exposes a callback of type (Boolean) -> Unit.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.setting

import android.widget.FrameLayout
import ads2.AdManager
import ads2.AdsRemoteConfig
import com.velraria.finder.findbluetooth.headphone.R
import app.binding.BaseSettingsBinding
import app.ui.BaseBindingActivity
import ads.AdEventListener
import app.listeners.SearchFeedbackClickListener
import app.listeners.SettingsRateClickListener
import com.velraria.finder.findbluetooth.headphone.ui.component.how_to_use.Boolean_NoOp
import app.ui2.SettingsClickListener
import app.ui2.ShareLanguageClickListener

class SettingActivity : BaseBindingActivity<BaseSettingsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initViews() {

        val idBanner1 = "YOUR_BANNER_SETTING_AD_UNIT_ID"
        val idBanner2 = ""
        // Uses the same gating as the home ads, keyed on on_banner_collap_setting: the banner
        // loads if config is not initialised or reading it throws.
        AdManager.loadBannerAd(
            "banner_collap_setting_id",
            idBanner1,
            idBanner2,
            try {
                if (AdsRemoteConfig.initialized) {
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
            findViewById<FrameLayout>(R.id.fr_banner)!!,
            AdEventListener(),
        )
    }

    override fun setupData() {
        binding.imageView.setOnClickListener(SettingsClickListener(this, 0))
        binding.shareRow.setOnClickListener(ShareLanguageClickListener(this, 0))
        binding.rateRow.setOnClickListener(SettingsRateClickListener(this, 5))
        binding.feedbackRow.setOnClickListener(SearchFeedbackClickListener(this, 4))
        binding.privacyRow.setOnClickListener(SettingsClickListener(this, 1))
        binding.languageRow.setOnClickListener(ShareLanguageClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Run after the back interstitial; nothing more to do. */
        @JvmField
        val SettingToggleCallback: (Boolean) -> Unit = Boolean_NoOp
    }

}
