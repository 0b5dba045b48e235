package com.velraria.finder.findbluetooth.headphone

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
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

    private fun next(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun languagePickAndDoneKeepsThePickAndGoesToOnboarding() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "French" is first, then "Hindi"
        language.binding.emptyImage.performClick()
        assertEquals("hi", prefs.getString("KEY_LANGUAGE", null))
        assertEquals(OnBoardingActivity::class.java.name, next(language).component!!.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertEquals("hi", onboarding.resources.configuration.locales[0].language)
    }

    @Test
    fun onboardingNextToTheLastPageOpensHome() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        var clicks = 0
        while (!onboarding.isFinishing && clicks++ < 8) onboarding.binding.contentView.performClick()
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertEquals(HomeActivity::class.java.name, next(onboarding).component!!.className)
    }

    @Test
    fun homeIconsOpenHowToUseSettingsAndSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.BLUETOOTH_CONNECT,
            android.Manifest.permission.BLUETOOTH_SCAN
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.imageIcon.performClick()
        assertEquals(HowToUseActivity::class.java.name, next(home).component!!.className)
        home.binding.imageGuide.performClick()
        assertEquals(SettingActivity::class.java.name, next(home).component!!.className)
        home.binding.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the interstitial shows, then closes
        assertEquals(FindDeviceActivity::class.java.name, next(home).component!!.className)
    }

    @Test
    fun settingsRowsDoTheirWork() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.middleRow.performClick()
        assertEquals(LanguageActivity::class.java.name, next(settings).component!!.className)
        settings.binding.rowFive.performClick()
        assertEquals(Intent.ACTION_CHOOSER, next(settings).action)
        settings.binding.rowThree.performClick()
        assertEquals(Intent.ACTION_VIEW, next(settings).action)
        settings.binding.rowFour.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RateAppBottomSheet)
        settings.binding.topRow.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is FeedbackBottomSheet)
        settings.binding.imageView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun helpAndHowToUseGoBack() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.binding.imageView.performClick()
        assertTrue(help.isFinishing)
        val howTo = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        howTo.binding.backImage.performClick()
        assertTrue(howTo.isFinishing)
    }

    @Test
    fun successGoesBackHome() {
        val success = Robolectric.buildActivity(SuccessActivity::class.java).setup().get()
        success.binding.tvBackHome.performClick()
        assertEquals(HomeActivity::class.java.name, next(success).component!!.className)
    }
}
