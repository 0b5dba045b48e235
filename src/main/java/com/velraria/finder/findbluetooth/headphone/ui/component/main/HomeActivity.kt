/*
 * Runs a home screen that, on start, may show a rating dialog, counts app opens in shared
 * preferences, loads a native ad and an interstitial, wires click listeners and asks for Bluetooth
 * and location permissions. The lifecycle methods share flags. onStop marks a resume ad as pending
 * unless an interstitial has just closed. onResume then either opens InterResumeActivity or
 * re-arms the app-resume helper. HomeInterAdCallback sets adDismissed and then either opens
 * FindDeviceActivity or asks for the permissions again.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads2.AdManager
import ads2.AdsRemoteConfig
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.velraria.finder.findbluetooth.headphone.ui.component.find_device.FindDeviceActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.binding.BaseCardAdBinding
import app.listeners.ScreenClickListener
import app.rating.RatingDialog
import app.listeners.SearchFeedbackClickListener
import app.listeners.SettingsRateClickListener
import app.ui.BaseBindingActivity
import base.AdLoadCallback

class HomeActivity : BaseBindingActivity<BaseCardAdBinding>() {

    var shimmerLayout: ShimmerFrameLayout? = null

    /**
     * Set by HomeInterAdCallback when an interstitial closes or fails to show, and cleared at the
     * start of every onResume; while true, onStop leaves pendingInter alone.
     */
    var adDismissed = false
    /**
     * Set in onStop when the screen is left without a just-closed interstitial; onResume consumes
     * it.
     */
    var pendingInter = false
    /**
     * True from launching InterResumeActivity until the resume that follows its return.
     */
    var interLaunched = false
    var openedFromHome = false

    /**
     * finishAffinity after super also finishes the activities beneath this one in the task that
     * share its affinity, so backing out of home leaves the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        // Cleared first, so a dismissal only shields the one stop that comes right after it.
        adDismissed = false
        // Example: home goes to the background, so pending is set. On return, InterResumeActivity
        // is launched and interLaunched becomes true. That activity covers home, so onStop sets
        // pending again. On the next return the else branch clears interLaunched and nothing is
        // launched.
        if (pendingInter) {
            // Inter-resume is tested before open-resume, so when both are enabled only
            // InterResumeActivity is used.
            if (AdsRemoteConfig.isInterResumeEnabled()) {
                // The flag skips the resume caused by coming back from InterResumeActivity itself
                if (!interLaunched) {
                    interLaunched = true
                    startActivity(Intent(this, InterResumeActivity::class.java))
                } else {
                    interLaunched = false
                }
                pendingInter = false
            } else if (AdsRemoteConfig.isOpenResumeEnabled()) {
                // The helper must be initialised before its isShowingAd and adEnabledOnPause fields are set.
                AdManager.initAppResume(GlobalApp.getInstance())
                val appResumeAdHelper = AdManager.appResumeAdHelper
                appResumeAdHelper?.isShowingAd = false
                appResumeAdHelper?.adEnabledOnPause = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // An interstitial closed during this visible period suppresses the pending flag, so moving
        // on to FindDeviceActivity after an ad does not bring a resume ad on return.
        if (!adDismissed) {
            pendingInter = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        shimmerLayout = findViewById(R.id.shimmer_native_large)

        val ratingPrefs = getSharedPreferences(
            "is_app_rated",
            MODE_PRIVATE
        )
        val isAppRated = ratingPrefs.getBoolean("is_app_rated_key", false)
        // Read before this launch is counted, from the same preference file as the rated flag.
        val openCount =
            getSharedPreferences("is_app_rated", MODE_PRIVATE).getLong("number_of_time_open_app", 0)

        // The counter is incremented after this check. On the first launch the count is 0, so no
        // dialog appears. On the second it reads 1, and the dialog shows unless the rated key is
        // true.
        if (!isAppRated && openCount > 0) {
            RatingDialog.showRatingDialog(
                this,
                force = false,
                finishApp = false,
                { },
                { },
                { }
            )
        }

        // Incremented on every initViews whether or not the dialog showed; apply writes in the
        // background.
        val newOpenCount =
            getSharedPreferences("is_app_rated", MODE_PRIVATE).getLong("number_of_time_open_app", 0) + 1
        val editor = getSharedPreferences("is_app_rated", MODE_PRIVATE).edit()
        editor.putLong("number_of_time_open_app", newOpenCount)
        editor.apply()

        binding.frameContainer.visibility = View.VISIBLE

        val idNativeAll = "YOUR_NATIVE_HOME_AD_UNIT_ID"
        val idNativeHigh = ""
        AdManager.loadNativeAd(
            "native_home_id",
            idNativeAll,
            idNativeHigh,
            try {
                // Once config is initialised, the ad loads only if the remote flag and
                // isAppReviewEnabled are both true. Before initialisation, or if reading throws,
                // it loads anyway.
                if (AdsRemoteConfig.initialized) {
                    AdsRemoteConfig.remoteConfig.getBoolean("on_native_home") &&
                            AdsRemoteConfig.isAppReviewEnabled()
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                true
            },
            R.layout.native_language,
            this,
            this,
            AdLoadCallback(this)
        )

        val idInterAll = AdsRemoteConfig.getInterAllId()
        val idInterHigh = AdsRemoteConfig.getInterAllHighId()
        AdManager.loadInterstitialAd(
            "inter_all_id",
            idInterAll,
            idInterHigh,
            try {
                // Same gating as the native ad, keyed on on_inter_all.
                if (AdsRemoteConfig.initialized) {
                    AdsRemoteConfig.remoteConfig.getBoolean("on_inter_all") &&
                            AdsRemoteConfig.isAppReviewEnabled()
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                true
            },
            this,
            this,
            null
        )

        // When only open-resume is enabled, adEnabledOnPause is set at startup as well, matching the onResume
        // path.
        if (!AdsRemoteConfig.isInterResumeEnabled() && AdsRemoteConfig.isOpenResumeEnabled()) {
            AdManager.appResumeAdHelper?.adEnabledOnPause = true
        }
    }

    override fun setupData() {
        binding.helpImage.setOnClickListener(ScreenClickListener(this, 7))
        binding.settingImage.setOnClickListener(SettingsRateClickListener(this, 3))
        binding.cardView.setOnClickListener(SearchFeedbackClickListener(this, 3))

        // Runs on each setupData, so the prompt returns whenever the screen is set up without the
        // permissions.
        requestBluetoothPermissions()
    }

    fun requestBluetoothPermissions() {
        // The request covers more than the check tests: the check needs fine location, plus
        // connect and scan on Android 12 and later. The request adds the legacy Bluetooth and
        // coarse location permissions.
        if (!hasBluetoothPermissions(this)) {
            val permissions = mutableSetOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist only from API 31, so they are requested
            // only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
                permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            }
            // The result comes back with code 600 to onRequestPermissionsResult, which passes it
            // straight to super.
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                600
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * True only if every permission checked for the running API level is granted.
         */
        fun hasBluetoothPermissions(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.BLUETOOTH_SCAN
                        ) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * Both the dismissed and failed-to-show paths do the same thing, so the user moves on whether
     * or not the ad appeared; the other overrides only call super.
     */
    class HomeInterAdCallback(private val activity: HomeActivity) :
        FullScreenContentCallback() {

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Set before startActivity so the onStop it causes does not mark a resume ad pending.
            activity.adDismissed = true
            if (hasBluetoothPermissions(activity)){
                activity.startActivity(Intent(activity, FindDeviceActivity::class.java))
            }else{
                activity.requestBluetoothPermissions()
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            activity.adDismissed = true
            if (hasBluetoothPermissions(activity)){
                activity.startActivity(Intent(activity, FindDeviceActivity::class.java))
            }else{
                activity.requestBluetoothPermissions()
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
        }
    }


}
