/*
 * Robolectric tests of the app's screens and where their taps lead: language picking, onboarding,
 * Home's icons, the Settings rows, Help, How to use and Success. Most checks tap a bound view and
 * then read the next started activity through next, or check that the screen is finishing. The
 * onboarding test puts the full-screen flags into the remote config defaults and marks the config
 * initialized. Its finally resets both, together with the subscribed flag, so later tests see the
 * defaults.
 */
package com.velraria.finder.findbluetooth.headphone

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ads2.AdsRemoteConfig
import app.billing2.BillingManager
import app.binding.BaseNativeAdBinding
import base.frAds
import base.tvSubText
import base.tvTitle
import base.viewContent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ui.FeedbackBottomSheet
import app.ui.RateAppBottomSheet
import com.velraria.finder.findbluetooth.headphone.ui.component.find_device.FindDeviceActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.help.HelpActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.how_to_use.HowToUseActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.language.LanguageActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.setting.SettingActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.success.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Pops the oldest activity start recorded for that activity; each call consumes one.
     */
    private fun next(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun languagePickAndDoneKeepsThePickAndGoesToOnboarding() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.binding.recyclerView
        // measure(0, 0) passes unspecified specs; the layout call is what creates the view holders
        // the click needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "French" is first, then "Hindi"
        language.binding.doneImage.performClick()
        // Picking position 1 and tapping Done stores hi and moves on to onboarding, whose new
        // instance already uses the hi locale.
        assertEquals("hi", prefs.getString("KEY_LANGUAGE", null))
        assertEquals(OnBoardingActivity::class.java.name, next(language).component!!.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertEquals("hi", onboarding.resources.configuration.locales[0].language)
    }

    @Test
    fun onboardingNextToTheLastPageOpensHome() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        var clicks = 0
        // Taps the action view until the activity finishes, with a cap of 8 taps, since clicks++
        // compares 0 through 7 before stopping.
        while (!onboarding.isFinishing && clicks++ < 8) onboarding.binding.actionView.performClick()
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertEquals(HomeActivity::class.java.name, next(onboarding).component!!.className)
    }

    /** The first four pages (those the pager keeps laid out from page 0). */
    private fun pages(onboarding: OnBoardingActivity): List<BaseNativeAdBinding> {
        val pager = onboarding.binding.pager
        // ViewPager2 lays out nothing until it is measured. Its child 0 is its internal
        // RecyclerView, whose view holders carry each page's binding.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val list = pager.getChildAt(0) as RecyclerView
        return (0 until 4).map { DataBindingUtil.getBinding<BaseNativeAdBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
    }

    @Test
    fun onboardingPagesFollowTheFullScreenFlagsAndThePurchase() {
        // Uses the shared FirebaseRemoteConfig instance and marks the config initialized, so the
        // getters read these defaults rather than their fallbacks.
        AdsRemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        AdsRemoteConfig.remoteConfig.setDefaultsAsync(AdsRemoteConfig.defaults +
            mapOf("on_native_onboarding_full_screen1" to false, "on_native_onboarding_full_screen2" to true))
        AdsRemoteConfig.initialized = true
        try {
            // Only the second full-screen flag: its slot is page 2, the third page's text is page 3.
            val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
            val onlySecond = pages(onboarding)
            // Four content pages plus the second flag's ad slot make 5 items.
            assertEquals(5, onboarding.adapter!!.itemCount)
            assertEquals(View.VISIBLE, onlySecond[2].frAds.visibility)
            // showPage(3) also sets the activity's own title to the fourth page's text.
            onboarding.showPage(3)
            assertEquals(onboarding.getString(R.string.title_onbroarding_3), onboarding.binding.tvTitle.text)
            assertEquals(onboarding.getString(R.string.title_onbroarding_3), onlySecond[3].tvTitle.text)
            // The ad page's view bound again as a content page shows the content.
            onboarding.adapter!!.onBindItem(onlySecond[2], onboarding.adapter!!.items[3], 3)
            assertEquals(View.VISIBLE, onlySecond[2].viewContent.visibility)
            assertEquals(View.GONE, onlySecond[2].frAds.visibility)
            // A subscriber with the first flag on: four content pages, with title and text.
            AdsRemoteConfig.remoteConfig.setDefaultsAsync(AdsRemoteConfig.defaults)
            BillingManager.subscribed = true
            val subscribed = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
            // A subscriber gets no ad slot even with the first flag on: 4 items, with page 0
            // holding the first title and subtext.
            assertEquals(4, subscribed.adapter!!.itemCount)
            val subscriber = pages(subscribed)
            assertEquals(onboarding.getString(R.string.title_onbroarding_1), subscriber[0].tvTitle.text)
            assertEquals(onboarding.getString(R.string.sub_onbroarding_1), subscriber[0].tvSubText.text)
        } finally {
            BillingManager.subscribed = false
            AdsRemoteConfig.initialized = false
            AdsRemoteConfig.remoteConfig.setDefaultsAsync(AdsRemoteConfig.defaults)
        }
    }

    @Test
    fun homeIconsOpenHowToUseSettingsAndSearch() {
        // The permissions are granted before Home is built, so the card tap below runs with them
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.BLUETOOTH_CONNECT,
            android.Manifest.permission.BLUETOOTH_SCAN
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.helpImage.performClick()
        // The starts from the help and settings icons are read at once; only the search card needs
        // the 2 s idle below.
        assertEquals(HowToUseActivity::class.java.name, next(home).component!!.className)
        home.binding.settingImage.performClick()
        assertEquals(SettingActivity::class.java.name, next(home).component!!.className)
        home.binding.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the interstitial shows, then closes
        assertEquals(FindDeviceActivity::class.java.name, next(home).component!!.className)
    }

    @Test
    fun settingsRowsDoTheirWork() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.languageRow.performClick()
        assertEquals(LanguageActivity::class.java.name, next(settings).component!!.className)
        // Share and privacy are checked only by the action of the intent they start.
        settings.binding.shareRow.performClick()
        assertEquals(Intent.ACTION_CHOOSER, next(settings).action)
        settings.binding.privacyRow.performClick()
        assertEquals(Intent.ACTION_VIEW, next(settings).action)
        settings.binding.rateRow.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RateAppBottomSheet)
        settings.binding.feedbackRow.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is FeedbackBottomSheet)
        settings.binding.imageView.performClick()
        // Settings is checked for finishing after 2 s of idle, so work posted by the back tap has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun helpAndHowToUseGoBack() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // The back icons of Help and How to use finish their screens with no idle.
        help.binding.imageView.performClick()
        assertTrue(help.isFinishing)
        val howTo = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        howTo.binding.backImage.performClick()
        assertTrue(howTo.isFinishing)
    }

    @Test
    fun successGoesBackHome() {
        val success = Robolectric.buildActivity(SuccessActivity::class.java).setup().get()
        // Back home must start Home; whether Success finishes is not checked.
        success.binding.tvBackHome.performClick()
        assertEquals(HomeActivity::class.java.name, next(success).component!!.className)
    }
}
