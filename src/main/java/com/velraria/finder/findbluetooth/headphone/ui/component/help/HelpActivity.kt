/*
 * Shows the help screen. Tapping the image view closes it, and initViews requests a banner under
 * the "banner_collap_help_id" key into fr_banner, gated by isBannerCollapHelpEnabled.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.help

import android.widget.FrameLayout
import ads.AdEventListener
import ads2.AdManager
import ads2.AdsRemoteConfig
import app.binding.FrameImageBinding
import app.ui.BaseBindingActivity
import com.velraria.finder.findbluetooth.headphone.R

class HelpActivity : BaseBindingActivity<FrameImageBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_help
    }


    override fun initViews() {

        binding.imageView.setOnClickListener { finish() }

        // The `!!` makes a layout without fr_banner fail with a NullPointerException as the screen
        // opens.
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
