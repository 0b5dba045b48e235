package ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun remoteConfigDefaultsAndFallbacks() {
        // Before the config is ready every getter answers its own fallback.
        AdsRemoteConfig.initialized = false
        assertEquals(30000, AdsRemoteConfig.getInterstitialInterval())
        assertFalse(AdsRemoteConfig.isOpenResumeEnabled())
        assertTrue(AdsRemoteConfig.isNativeLanguageEnabled())
        // As the app's start-up sets it: the defaults, then a fetch that brings nothing new.
        AdsRemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        AdsRemoteConfig.remoteConfig.setDefaultsAsync(AdsRemoteConfig.defaults)
        AdsRemoteConfig.initialized = true
        assertTrue(AdsRemoteConfig.isOpenResumeEnabled())
        assertFalse(AdsRemoteConfig.isOnboardingFullScreen2Enabled())
        assertEquals("YOUR_INTER_ALL_AD_UNIT_ID", AdsRemoteConfig.getInterAllId())
        // Review version "7" turns the ad flags off.
        AdsRemoteConfig.remoteConfig.setDefaultsAsync(mapOf("app_review_version" to "7"))
        assertFalse(AdsRemoteConfig.isNativeLanguageEnabled())
        AdsRemoteConfig.remoteConfig.setDefaultsAsync(mapOf("app_review_version" to ""))
    }
}
