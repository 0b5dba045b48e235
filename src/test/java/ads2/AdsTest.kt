package ads2

import addata.NativeAd2
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import org.robolectric.RuntimeEnvironment
import app.billing2.BillingManager
import app.startup.AppInitializer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import listener.NativeAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tracking.FirebaseTracker
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app: GlobalApp get() = RuntimeEnvironment.getApplication() as GlobalApp

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the app's start-up once (remote config, ads SDKs, billing check with its 5 s timeout). */
    private fun startApp() {
        if (!AppInitializer.billingFailed) {
            AppInitializer.initialized = false
            AppInitializer.start(app) {}
            val deadline = System.currentTimeMillis() + 10000
            while (!AppInitializer.billingFailed && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(50) }
        }
        while (FirebaseTracker.instance == null) Thread.sleep(10)
    }

    @Before
    fun freshState() {
        AdManager.placements.clear()
        AdManager.lastInterstitialTime = 0
        AdManager.retryPending = false
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AdsRemoteConfig.defaults)
    }

    @Test
    fun remoteConfigDefaultsAndFallbacks() {
        AdsRemoteConfig.initialized = false
        assertEquals(30000, AdsRemoteConfig.getInterstitialInterval())
        assertFalse(AdsRemoteConfig.isOpenResumeEnabled())
        AppInitializer.initialized = false
        AppInitializer.start(app) {}
        idle()
        assertTrue(AdsRemoteConfig.initialized)
        assertTrue(AdsRemoteConfig.isOpenResumeEnabled())
        assertFalse(AdsRemoteConfig.isOnboardingFullScreen2Enabled())
        assertEquals("YOUR_INTER_ALL_AD_UNIT_ID", AdsRemoteConfig.getInterAllId())
        AdsRemoteConfig.remoteConfig.setDefaultsAsync(mapOf("app_review_version" to "7"))
        assertFalse(AdsRemoteConfig.isNativeLanguageEnabled())
    }

    private fun loadHomeNative(flagOn: Boolean): FrameLayout {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        AdManager.placements.clear()
        AdManager.loadNativeAd("native_home_id", "YOUR_NATIVE_HOME_AD_UNIT_ID", "", flagOn, R.layout.native_home,
            activity, activity, object : NativeAdListener {
                override fun onAdLoaded(data: NativeAd2) =
                    AdManager.showNativeAd("native_home_id", activity, R.layout.native_home, frame, ShimmerFrameLayout(activity)) {}
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
                override fun onAdClicked() {}
                override fun onAdImpression() {}
            })
        idle()
        return frame
    }

    @Test
    fun nativeAdFillsItsPlacementOnlyWhenAllowed() {
        startApp()
        assertTrue(loadHomeNative(flagOn = true).getChildAt(0) is NativeAdView)
        assertEquals(0, loadHomeNative(flagOn = false).childCount)
        BillingManager.subscribed = true
        try {
            assertEquals(0, loadHomeNative(flagOn = true).childCount)
        } finally {
            BillingManager.subscribed = false
        }
    }

    @Test
    fun interstitialShowsThenTheContinuationRuns() {
        startApp()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AdManager.loadInterstitialAd("inter_all_id", AdsRemoteConfig.getInterAllId(), "", true, activity, activity, null)
        idle()
        var continued = 0
        AdManager.showInterstitialAd("inter_all_id", activity, activity, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { continued++ }
        })
        idle()
        assertEquals(1, continued)
        var refused = false
        AdManager.showInterstitialAd("inter_all_id", activity, activity, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { continued++ }
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) { refused = true }
        })
        idle()
        assertTrue(refused)
        assertEquals(1, continued)
    }

    @Test
    fun noNetworkDialogWhenInternetIsForced() {
        startApp()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        AdManager.loadInterstitialAd("inter_all_id", AdsRemoteConfig.getInterAllId(), "", true, activity, activity, null)
        idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun resumeAdShowsWhenTheAppComesBack() {
        startApp()
        // Android starts the manifest's providers before the app; this one starts the process lifecycle.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        AdManager.initAppResume(app)
        AdManager.appResumeAdHelper!!.adEnabledOnPause = true
        controller.pause().stop()
        idle()
        assertTrue(AdManager.appResumeAdHelper!!.adLoader!!.isAdAvailable)
        controller.restart().resume()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is dialog.LoadingDialog && dialog.isShowing)
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bannerFillsItsContainer() {
        startApp()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        AdManager.loadBannerAd("banner_help", "YOUR_BANNER_AD_UNIT_ID", "", true, true, activity, activity, container,
            v3.AdCallback::class.java.cast(ads.AdEventListener()))
        idle()
        assertTrue(container.getChildAt(0) is com.google.android.gms.ads.AdView)
    }
}
