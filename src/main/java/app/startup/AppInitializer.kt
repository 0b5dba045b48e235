/*
 * Fetches Firebase remote config once per start, and when that fetch finishes it sets up the ad
 * manager and then runs the billing check, which ends in onReady. The initialized flag stops a
 * second start while a fetch is pending, and InitCallback clears it when the fetch completes. A
 * per-call Ref.BooleanRef is shared by both billing completion handlers, so those handlers call
 * onReady at most once per start.
 */
package app.startup

import adsconfig.AdConfig
import adsconfig.AdTrackingConfig
import ads2.AdsRemoteConfig
import ads2.RemoteConfigSettingsAction
import ads3.AdManager
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

object AppInitializer {

    /**
     * Set just before the fetch and cleared by InitCallback, so start calls made while a fetch is
     * outstanding do nothing.
     */
    var initialized = false
    var billingRunning = false
    /**
     * Both BillingErrorHandler and CompleteOnce set this to true.
     */
    var billingFailed = false

    fun start(app: GlobalApp, onReady: () -> Unit) {
        // The timer only cancels itself after 20 seconds.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
            }
        }, 20000L)

        // A fresh flag for each start call, so one call's completion cannot block another's
        // onReady.
        val completed = Ref.BooleanRef()

        val runAds = object : () -> Unit {
            override fun invoke() {
                val billingTask = BillingCheckTask(app, completed, onReady)
                // The flag is reset as soon as AdManager init returns, before the billing check
                // runs, so it only guards the ad setup itself.
                if (!billingRunning) {
                    billingRunning = true
                    val ids = ArrayList<String>().apply {
                        add("YOUR_ID_1")
                        add("YOUR_ID_2")
                        add("YOUR_ID_3")
                    }
                    val cfg = AdTrackingConfig("YOUR_APP_TOKEN", true)
                    // The interstitial interval is read only after fetchAndActivate has completed,
                    // whether that fetch succeeded or failed.
                    val adCfg = AdConfig(
                        0,
                        ids,
                        cfg,
                        AdsRemoteConfig.getInterstitialInterval()
                    )
                    AdManager.getInstance().init(app, adCfg, EmptyAction.instance)
                    billingRunning = false
                    billingTask()
                }
            }
        }

        if (!initialized) {
            initialized = true
            // The listener is stored before the fetch starts so the completion handler below can
            // find it.
            AdsRemoteConfig.listener = InitCallback(runAds)
            AdsRemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
            val settings = remoteConfigSettings(RemoteConfigSettingsAction)
            val remoteConfig = AdsRemoteConfig.remoteConfig
            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.setDefaultsAsync(AdsRemoteConfig.defaults)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    // Set on any completion, success or failure, which lets BillingCheckTask read
                    // config values instead of falling back to false.
                    AdsRemoteConfig.initialized = true
                    // Taking and clearing the listener makes it fire once, and a null listener
                    // leaves only the flag set.
                    val cb = AdsRemoteConfig.listener ?: return@addOnCompleteListener
                    AdsRemoteConfig.listener = null
                    cb.onReady()
                }
            // Reads the instance back (fails if it was never set) and stores it again.
            AdsRemoteConfig.remoteConfig = AdsRemoteConfig.remoteConfig
        }
    }
}
