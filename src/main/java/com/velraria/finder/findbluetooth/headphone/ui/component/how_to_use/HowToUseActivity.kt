/*
 * Shows the how-to-use screen with a back button that closes it. initViews requests a banner into
 * fr_banner, reusing the help screen's key, ad-unit id and isBannerCollapHelpEnabled gate, so both
 * screens share one banner setup.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.how_to_use

import android.widget.FrameLayout
import ads.AdEventListener
import ads2.AdManager
import ads2.AdsRemoteConfig
import app.binding.FrameIconBinding
import app.ui.BaseBindingActivity
import com.velraria.finder.findbluetooth.headphone.R

class HowToUseActivity : BaseBindingActivity<FrameIconBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_how_to_use
    }


    override fun initViews() {
        binding.backImage.setOnClickListener { finish() }

        AdManager.loadBannerAd(
            "banner_collap_help_id",
            "YOUR_BANNER_HELP_AD_UNIT_ID",
            "",
            AdsRemoteConfig.isBannerCollapHelpEnabled(),
            true,
            this,
            this,
            findViewById<FrameLayout>(R.id.fr_banner)!!,
            AdEventListener()
        )

    }

}
