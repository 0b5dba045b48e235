/*
 * Robolectric tests that drive the ad layer end to end: remote config fallbacks, native,
 * interstitial, banner and app-resume ads, the no-network dialog, and the ads the screens place.
 * Most tests first call startApp, which runs the app's start-up unless billingFailed is already
 * set, then waits for the tracker to exist. AdManager and the ads3 manager keep static state from
 * one test to the next, so freshState clears it before and after each test and puts the remote
 * config defaults back. Posted work runs only when idle advances the main looper's clock, so each
 * load or show below is followed by an idle.
 */
package ads2

import addata.NativeAd2
import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import org.robolectric.RuntimeEnvironment
import app.billing2.BillingManager
import app.startup.AppInitializer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.main.InterResumeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.splash.SplashActivity
import listener.NativeAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
    /**
     * The cast requires the test application to be a GlobalApp.
     */
    private val app: GlobalApp get() = RuntimeEnvironment.getApplication() as GlobalApp

    /**
     * Advances the paused main looper by the given number of seconds and runs every task due in
     * that span; the default of 2 s is what each load or show below waits.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the app's start-up once (remote config, ads SDKs, billing check with its 5 s timeout). */
    private fun startApp() {
        // Once a start-up has set billingFailed, the start is not run again, so only the first
        // startApp in a run pays for it.
        if (!AppInitializer.billingFailed) {
            AppInitializer.initialized = false
            AppInitializer.start(app) {}
            val deadline = System.currentTimeMillis() + 10000
            // Waits until billingFailed is set or 10 s of wall time pass; each round moves the
            // looper 2 s, so the 5 s billing timeout is passed by the third round (2, 4, 6 s).
            while (!AppInitializer.billingFailed && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(50) }
        }
        // This wait has no time limit: it lasts until FirebaseTracker.instance has been set.
        while (FirebaseTracker.instance == null) Thread.sleep(10)
    }

    /** Also after each test: the ad layer's state lives as long as the test run. */
    @Before @After
    fun freshState() {
        // Drops the cached placements, the last interstitial time, the pending retry and the
        // resume helper, so no test sees ads loaded by another.
        AdManager.placements.clear()
        AdManager.lastInterstitialTime = 0
        AdManager.retryPending = false
        AdManager.appResumeAdHelper = null
        (ads3.AdManager.getInstance() as ads3.AdManager2).lastLoadTime = 0
        // Restores the full defaults, undoing tests that replace them with a partial map
        // (app_review_version alone, or on_inter_resume set to false).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AdsRemoteConfig.defaults)
    }

    @Test
    fun remoteConfigDefaultsAndFallbacks() {
        // With initialized false the getters return their built-in fallbacks, an interval of 30000
        // and open-resume off; after start-up, the config's own value turns open-resume on.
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
        // Replacing the defaults with a map that holds only app_review_version "7" makes the
        // native language flag read false; freshState puts the full map back.
        AdsRemoteConfig.remoteConfig.setDefaultsAsync(mapOf("app_review_version" to "7"))
        assertFalse(AdsRemoteConfig.isNativeLanguageEnabled())
    }

    /**
     * Loads a native ad for one placement in a fresh activity and shows it from onAdLoaded in a
     * new FrameLayout, whose first child then tells what was shown. The placements are cleared
     * first so that no earlier load is reused.
     */
    private fun loadHomeNative(placement: String, flagOn: Boolean, unitId: String = "YOUR_NATIVE_HOME_AD_UNIT_ID",
                               shimmer: ShimmerFrameLayout = ShimmerFrameLayout(app)): FrameLayout {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        AdManager.placements.clear()
        AdManager.loadNativeAd(placement, unitId, "", flagOn, R.layout.native_home,
            activity, activity, object : NativeAdListener {
                override fun onAdLoaded(data: NativeAd2) =
                    AdManager.showNativeAd(placement, activity, R.layout.native_home, frame, shimmer) {}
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
        // Flag on: a NativeAdView fills the frame.
        assertTrue(loadHomeNative("native_on", flagOn = true).getChildAt(0) is NativeAdView)
        // An AppLovin MAX unit: its ad view replaces the shimmer too.
        val shimmer = ShimmerFrameLayout(app)
        assertTrue(loadHomeNative("native_max", flagOn = true, "0123456789abcdef", shimmer).getChildAt(0) is MaxNativeAdView)
        assertEquals(View.GONE, shimmer.visibility)
        // With the flag off, or for a subscriber with the flag on, the frame stays empty; the
        // finally below resets subscribed for later tests.
        assertEquals(0, loadHomeNative("native_off", flagOn = false).childCount)
        BillingManager.subscribed = true
        try {
            assertEquals(0, loadHomeNative("native_subscriber", flagOn = true).childCount)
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
        // continued counts dismiss callbacks: a count of 1 after the first show proves the
        // continuation ran once.
        var continued = 0
        AdManager.showInterstitialAd("inter_all_id", activity, activity, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { continued++ }
        })
        idle()
        assertEquals(1, continued)
        // A second show right after the first is refused: the failure callback runs and continued
        // stays 1, so a refused show does not run the dismiss continuation.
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
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // The current network is saved so it can be restored for the retry.
        val online = cm.activeNetworkInfo
        // Offline means no active network and an inactive default network; the load that follows
        // raises the no-network dialog.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        AdManager.loadInterstitialAd("inter_all_id", AdsRemoteConfig.getInterAllId(), "", true, activity, activity, null)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        // The network comes back and the user retries; offline again, another placement's load asks again.
        shadowOf(cm).setActiveNetworkInfo(online)
        shadowOf(cm).setDefaultNetworkActive(true)
        // Retry is pressed with the network back.
        dialog.findViewById<View>(R.id.tv_re_try)!!.performClick()
        idle()
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        AdManager.loadInterstitialAd("inter_back_id", AdsRemoteConfig.getInterAllId(), "", true, activity, activity, null)
        idle()
        // !== requires a new dialog, not the first one still reported as the latest.
        assertTrue(ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun resumeAdShowsWhenTheAppComesBack() {
        startApp()
        // Android starts the manifest's providers before the app; this one starts the process lifecycle.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Creates the resume helper, then allows it to show on the next return.
        AdManager.initAppResume(app)
        AdManager.appResumeAdHelper!!.adEnabledOnPause = true
        controller.pause().stop()
        // Leaving the app lets the helper load; 2 s of idle are enough for the ad to be available
        // before the return.
        idle()
        assertTrue(AdManager.appResumeAdHelper!!.adLoader!!.isAdAvailable)
        controller.restart().resume()
        // On return a LoadingDialog shows first; it is gone after the next idle.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is dialog.LoadingDialog && dialog.isShowing)
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun resumeInterstitialShowsWhenHomeComesBack() {
        // Marks onboarding as done, so the splash is expected to go on to Home.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_FIRST_ON_BOARDING", true).apply()
        Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10000
        // Polls for up to 10 s of wall time, moving the looper 2 s per round, until the splash
        // starts its next screen.
        while (started == null && System.currentTimeMillis() < deadline) { idle(); started = shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, started!!.component!!.className)
        // Opens Home from the splash's intent and sends it to the background and back twice. It
        // then drains the started activities and returns the first InterResumeActivity intent, or
        // null once the queue is empty.
        fun homeComesBackTwice(): Intent? {
            val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
            repeat(2) { home.pause().stop(); idle(); home.restart().resume(); idle() }
            return generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == InterResumeActivity::class.java.name }
        }
        val resume = Robolectric.buildActivity(InterResumeActivity::class.java, homeComesBackTwice()!!).setup()
        idle()
        // The stand-in ad reported shown, impression and dismissed: the close time is kept.
        assertTrue((ads3.AdManager.getInstance() as ads3.AdManager2).lastLoadTime > 0)
        // The resume screen closes itself after the ad.
        assertTrue(resume.get().isFinishing)
        AdManager.placements.clear()
        // With on_inter_resume off and the placements cleared, two returns to Home start no resume
        // screen, and the placement's adsType reads unknown.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AdsRemoteConfig.defaults + ("on_inter_resume" to false))
        assertNull(homeComesBackTwice())
        assertEquals("unknown", AdManager.findPlacement("inter_resume_id").adsType)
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

    @Test
    fun screensShowTheirPlacements() {
        startApp()
        val home = Robolectric.buildActivity(com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity::class.java).setup().get()
        idle()
        assertTrue(home.binding.frameContainer.getChildAt(0) is NativeAdView)
        val help = Robolectric.buildActivity(com.velraria.finder.findbluetooth.headphone.ui.component.help.HelpActivity::class.java).setup().get()
        idle()
        val banner = help.findViewById<FrameLayout>(R.id.fr_banner)!!
        // Every child of fr_banner is checked for an AdView, not only the first.
        assertTrue((0 until banner.childCount).any { banner.getChildAt(it) is com.google.android.gms.ads.AdView })
    }
}
