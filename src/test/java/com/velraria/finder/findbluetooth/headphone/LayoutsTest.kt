/*
 * Robolectric tests of the app's data binding. Each layout, inflated through DataBindingUtil with
 * a themed inflater, must produce the binding class the map pairs it with. The Device info
 * binding's fields must also be the very views found by their ids. The binding class names do not
 * follow the layout names, so the map is where each pairing is recorded.
 */
package com.velraria.finder.findbluetooth.headphone

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each bound layout inflates through DataBindingUtil into its own binding class. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * The AppTheme wrapper lets layouts that use theme attributes inflate; lazy builds it on first
     * use, inside a test.
     */
    private val inflater by lazy {
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    }

    /**
     * With no parent and no attach, each binding's root stands alone. T is unchecked here, so a
     * wrong T fails only where the result is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun eachLayoutInflatesIntoItsBinding() {
        val bindings = mapOf(
            R.layout.activity_splash to ActivitySplashBinding::class.java,
            R.layout.activity_language to LanguageFragmentBinding::class.java,
            R.layout.activity_onboarding to OnboardingActivityBinding::class.java,
            R.layout.activity_main to MainDrawerBinding::class.java,
            R.layout.activity_inter_resume to SplashAdsBinding::class.java,
            R.layout.activity_find_device to DeviceListBinding::class.java,
            R.layout.activity_device_info to FoundDeviceBinding::class.java,
            R.layout.activity_success to ActivitySuccessBinding::class.java,
            R.layout.activity_help to HeaderAdsBinding::class.java,
            R.layout.activity_how_to_use to SearchHeaderBinding::class.java,
            R.layout.activity_setting to SettingsFragmentBinding::class.java,
            R.layout.item_language to LanguageItemBinding::class.java,
            R.layout.item_on_boarding to OnboardingItemBinding::class.java,
            R.layout.item_bluetooth_device to DeviceStatusBinding::class.java,
            R.layout.bottom_sheet_rate_app to RateBinding::class.java,
            R.layout.bottom_sheet_feedback to ServiceFeedbackBinding::class.java,
            R.layout.dialog_no_network to RetryMessageBinding::class.java,
            R.layout.ads_shimmer_native_large to AdsShimmerNativeLargeBinding::class.java,
            R.layout.ads_shimmer_native_full to AdsShimmerNativeFullBinding::class.java,
            R.layout.ads_shimmer_native_permission to NativeAdBinding::class.java,
            R.layout.shimmer_ads_small to NativeAdUnitBinding::class.java,
        )
        for ((layout, type) in bindings) {
            // The resource entry name is the failure message, so a mismatch names its layout.
            assertEquals(inflater.context.resources.getResourceEntryName(layout), type, inflate<ViewDataBinding>(layout).javaClass)
        }
    }

    @Test
    fun deviceInfoBindingHoldsTheViewsOfItsIds() {
        val binding = inflate<FoundDeviceBinding>(R.layout.activity_device_info)
        val root = binding.root
        // assertSame checks identity: each field must be the view inflated for its id.
        assertSame(root.findViewById<View>(R.id.card_found_it), binding.cardView)
        assertSame(root.findViewById<View>(R.id.ic_sticker), binding.iconImage)
        assertSame(root.findViewById<View>(R.id.imv_back), binding.backImage)
        assertSame(root.findViewById<View>(R.id.imv_help), binding.helpImage)
        assertSame(root.findViewById<View>(R.id.tv), binding.signalText)
        assertSame(root.findViewById<View>(R.id.tv_mac), binding.distanceText)
        assertSame(root.findViewById<View>(R.id.tv_title), binding.nameText)
        // adsLoader is the binding of an included layout; its root's parent being frameLayout
        // places the include inside that frame.
        assertSame(root.findViewById<View>(R.id.shimmer_native_large), binding.adsLoader.shimmerNativeLarge)
        assertSame(binding.frameLayout, binding.adsLoader.root.parent)
    }
}
