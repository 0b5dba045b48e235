/*
 * Shows a short full-screen stop that HomeActivity opens on resume; it closes itself one second
 * after initViews, or at once on back.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.main

import android.os.Handler
import android.os.Looper
import com.velraria.finder.findbluetooth.headphone.R
import app.binding.FrameBinding
import base.BaseInterstitialActivity

class InterResumeActivity : BaseInterstitialActivity<FrameBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_inter_resume

    override fun initViews() {
        // Finishing returns to HomeActivity, whose next onResume clears interLaunched instead of
        // relaunching this screen.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1000)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
