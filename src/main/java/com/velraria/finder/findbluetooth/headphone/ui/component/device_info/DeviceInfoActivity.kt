/*
 * Shows one Bluetooth device passed in through the intent: its name, an approximate dBm reading,
 * and an icon rotated to its signal level two seconds after setup. A SignalMonitor scan is started
 * in initViews and again in onRestart, and it is stopped in onStop. Setup also loads a native ad,
 * gated by remote config. Tapping the card shows an interstitial ad, and SuccessActivity opens
 * once that ad is dismissed or fails to show.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.device_info

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.success.SuccessActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads2.AdManager
import ads2.AdsRemoteConfig
import app.binding.CardBinding
import app.listeners.ScreenClickListener
import app.ui.BaseBindingActivity
import finder.model.DeviceItem
import finder.scan.SignalMonitor
import finder.scan.SignalMonitor.Level
import signal.NativeAdListener
import signal.SignalCallback
import signal.ScanMode

class DeviceInfoActivity : BaseBindingActivity<CardBinding>() {

    /**
     * This is assigned in initViews, and onStop and onRestart use it, so reaching them before
     * initViews throws UninitializedPropertyAccessException.
     */
    lateinit var signalMonitor: SignalMonitor

    /**
     * This stays null when the intent carries no DeviceItem under KEY_BLUETOOTH_MODEL, and then
     * the name, signal text and rotation are never set.
     */
    var deviceModel: DeviceItem? = null
    lateinit var shimmerLayout: ShimmerFrameLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_device_info
    }

    override fun initViews() {
        // The !! throws NullPointerException if the layout has no view with this id.
        shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_native_large)!!
        // Inside apply, this refers to the monitor, so the activity has to be named explicitly
        // when building the callback.
        signalMonitor = SignalMonitor(this).apply {
            callback = SignalCallback(this@DeviceInfoActivity)
        }
        startScanBluetooth()
        // From API 33 the typed getSerializableExtra overload is used. Older releases use the
        // untyped call with a safe cast, which yields null for a missing extra or one of another
        // type.
        deviceModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_BLUETOOTH_MODEL, DeviceItem::class.java)
        } else {
            intent.getSerializableExtra(KEY_BLUETOOTH_MODEL) as? DeviceItem?
        }
        deviceModel?.let {
            // A null name passes through as null, and only an empty name is replaced by the
            // "unknown" string.
            binding.nameText.text = it.name?.ifEmpty { getString(R.string.unknown) }
            // For example, a levelDbm of -60 shows "≈ -60dBm".
            binding.signalText.text = "\u2248 " + it.signal.levelDbm + "dBm"
            // This runs on the main thread after 2000 ms and uses the level captured at setup, not
            // any later scan reading.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                updateStrength(it.signal.level)
            }, 2000)

        }
        binding.frameLayout.visibility = View.VISIBLE

        // adReview stays true unless remote config is initialized and readable. In that case it is
        // true only if "on_native_detail" and isAppReviewEnabled() are both true, and an exception
        // leaves it true.
        var adReview = true
        try {
            if (AdsRemoteConfig.initialized) {
                adReview = AdsRemoteConfig.remoteConfig.getBoolean("on_native_detail") &&
                        AdsRemoteConfig.isAppReviewEnabled()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AdManager.loadNativeAd(
            "native_detail_id",
            "YOUR_NATIVE_DETAIL_AD_UNIT_ID",
            "",
            adReview,
            R.layout.native_language,
            this,
            this@DeviceInfoActivity,
            NativeAdListener(this@DeviceInfoActivity)
        )

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Scanning stops whenever the activity leaves the screen; onRestart starts it again.
        signalMonitor.stopScan()
    }

    /**
     * Restarts the scan that onStop ended once the stopped activity is shown again.
     */
    override fun onRestart() {
        super.onRestart()
        startScanBluetooth()
    }

    private fun startScanBluetooth() {
        signalMonitor.startScan(ScanMode.DEFAULT)
    }

    fun updateStrength(level: Level) {
        // Because this when is used as an expression without else, it must cover every Level, and
        // a new level will not compile until it gets an angle.
        val rotation = when (level) {
            Level.Excellent -> 90f
            Level.Good -> 45f
            Level.Normal -> -20f
            Level.Weak -> -50f
            Level.Bad -> -90f
        }
        // The pivot sits at the icon's bottom centre so it swings like a needle. Each call
        // animates from the current rotation to the target over 300 ms.
        binding.iconImage.apply {
            pivotX = binding.iconImage.width / 2f
            pivotY = binding.iconImage.height.toFloat()
            animate()
                .rotation(rotation)
                .setDuration(300)
                .start()
        }
    }

    override fun setupData() {
        binding.cardView.setOnClickListener {
            showInterstitialAd()
        }
        binding.helpImage.setOnClickListener(ScreenClickListener(this, 5))
        binding.backImage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Both dismissal and a failure to show lead to SuccessActivity, while the remaining callbacks
     * only call super.
     */
    fun showInterstitialAd() {
        AdManager.showInterstitialAd(
            "inter_all_id",
            this,
            this@DeviceInfoActivity,
            object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    startActivity(Intent(this@DeviceInfoActivity, SuccessActivity::class.java))
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    startActivity(Intent(this@DeviceInfoActivity, SuccessActivity::class.java))
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                }
            }
        )
    }

    companion object {
        /**
         * This is the intent extra name that initViews reads the DeviceItem from.
         */
        private const val KEY_BLUETOOTH_MODEL = "KEY_BLUETOOTH_MODEL"
    }
}
