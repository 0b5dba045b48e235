package com.velraria.finder.findbluetooth.headphone.ui.component.splash

import android.content.Intent
import ads2.AdsInitAction
import app.binding.ActivitySplashBinding
import app.ui.BaseBindingActivity
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.language.LanguageActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity

/**
 * Launcher screen. It runs the app's start-up, then opens Language on the first run (onboarding
 * not yet done) or Home, and finishes.
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupData() {
        AdsInitAction { openNext() }.invoke()
    }

    private fun openNext() {
        val next = if (prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)) {
            HomeActivity::class.java
        } else {
            LanguageActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
