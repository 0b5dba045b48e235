/*
 * Initializes analytics, ad networks and attribution in a fixed order: per-process WebView setup
 * first, then the two Firebase trackers, then the ad SDKs chosen by adManager's
 * mexaAdConfig.networkType, and finally Adjust. The ad SDK callbacks receive initFlag and
 * onInitialized, so completion is reported from those callbacks rather than when run returns.
 * Adjust gets listeners built around adManager, so attribution, event and session results flow
 * back to it.
 */
package ads3

import android.app.Application
import android.os.Build
import android.webkit.WebView
import callbacks.SuccessListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import adsconfig.AdConfig
import kotlin.jvm.internal.Ref
import tracking.FirebaseRevenueTracker
import tracking.FirebaseTracker

class AdSdkInitCoroutine(
    private val application: Application,
    private val adManager: AdManager2,
    private val adConfig: AdConfig,
    private val initFlag: Ref.BooleanRef,
    private val onInitialized: () -> Unit
) {
    suspend fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Secondary processes need their own WebView data directory
            val processName = Application.getProcessName()
            // The main process is named after the package and keeps the default directory. Only
            // other processes get a suffix, which Android requires before any WebView is created
            // there, so this step comes first.
            if (application.packageName != processName)
                WebView.setDataDirectorySuffix(processName)
        }

        // A throw from either tracker's initialize is caught and dropped, so the ad SDK and Adjust
        // setup below still run.
        try {
            FirebaseTracker.initialize(application)
        } catch (e: Exception) {
        }

        try {
            FirebaseRevenueTracker.initialize(application)
        } catch (e: Exception) {
        }

        with(adManager) {
            // Value 3 starts both AdMob and AppLovin MAX, 0 starts only AdMob and 1 only AppLovin.
            // Any other value starts no ad SDK, but Adjust is still configured below.
            when(mexaAdConfig.networkType) {
                3 -> {
                    MobileAds.initialize(application, AdapterStatusLogger(adManager, initFlag, onInitialized))
                    MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(adConfig.testDeviceIds).build())

                    val maxSdk = AppLovinSdk.getInstance(application)
                    maxSdk.settings.setTestDeviceAdvertisingIds(listOf("YOUR_TEST_DEVICE_ADVERTISING_ID"))

                    maxSdk.setMediationProvider(AppLovinMediationProvider.MAX)
                    AppLovinSdk.initializeSdk(application, InitTaskHandler(0, initFlag, onInitialized))
                }

                0 -> {
                    MobileAds.initialize(application, InitStatusLogger(adManager, initFlag, onInitialized))
                    MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(adConfig.testDeviceIds).build())
                }

                1 -> {
                    val maxSdk = AppLovinSdk.getInstance(application)
                    maxSdk.settings.setTestDeviceAdvertisingIds(listOf("YOUR_TEST_DEVICE_ADVERTISING_ID"))

                    maxSdk.setMediationProvider(AppLovinMediationProvider.MAX)

                    AppLovinSdk.initializeSdk(application, PurchaseCallbackHandler(initFlag, onInitialized))
                }
            }

            val trackingConfig = adConfig.trackingConfig
            // isProduction picks the Adjust environment; for example, false sends traffic to the
            // sandbox.
            val environment = if (trackingConfig.isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX

            val config = AdjustConfig(application, trackingConfig.token, environment)
            config.setLogLevel(LogLevel.VERBOSE)
            config.setPreinstallTrackingEnabled(true)
            config.setOnAttributionChangedListener(AdjustListener(adManager))
            config.setOnEventTrackingSucceededListener(SuccessListener(adManager))
            config.setOnEventTrackingFailedListener(CallbackDispatcher(adManager, 0))
            config.setOnSessionTrackingSucceededListener(MultiCallbackHandler(adManager, 0))
            config.setOnSessionTrackingFailedListener(AdjustListener(adManager))

            application.registerActivityLifecycleCallbacks(AdManager2.AdjustLifecycleCallbacks())
            config.setSendInBackground(true)

            // Adjust.onCreate consumes config, so every setting and listener above is applied
            // before this call.
            Adjust.onCreate(config)
        }
    }
}
