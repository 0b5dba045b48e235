package com.velraria.finder.findbluetooth.headphone.ui.component.splash

import app.binding.ActivitySplashBinding
import app.ui.BaseBindingActivity
import com.velraria.finder.findbluetooth.headphone.R

/**
 * Launcher screen. It runs the app's start-up, then opens Language on the first run (onboarding
 * not yet done) or Home, and finishes.
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
