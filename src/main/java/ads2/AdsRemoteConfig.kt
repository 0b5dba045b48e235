/*
 * Serves ad on/off switches, ad unit ids and the interstitial interval from one shared
 * FirebaseRemoteConfig, with hard-coded values as fallbacks. Every getter first checks
 * initialized, and while it is false no remote read happens and a built-in literal is returned.
 * Any exception during a read is printed and yields the same literal. Every boolean switch except
 * isAppReviewEnabled and isVersionTestAds is ANDed with isAppReviewEnabled, so one remote string
 * can turn them all off at once, and the id getters consult isVersionTestAds before reading any
 * remote id.
 */
package ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AdsRemoteConfig {
    /**
     * Read only after initialized is true. Reading it while unassigned throws, and each getter's
     * catch turns that into its fallback value.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * While this is false, no getter reads remoteConfig and each one returns its own hard-coded
     * literal instead.
     */
    var initialized = false
    /**
     * Keys match those the getters read, but the getters' pre-initialization fallbacks are
     * separate literals. For example, on_ads_open_resume is true here while isOpenResumeEnabled
     * falls back to false, so editing this map alone does not change uninitialized behavior.
     */
    val defaults = hashMapOf<String, Any>(
        "force_internet_connected" to true,
        "on_banner_open" to true,
        "on_ads_open_resume" to true,
        "on_native_language" to true,
        "on_native_language2" to true,
        "on_native_onboarding" to true,
        "on_native_onboarding_full_screen1" to true,
        "on_native_onboarding4" to true,
        "on_native_onboarding_full_screen2" to false,
        "on_native_home" to true,
        "on_native_find_device" to true,
        "on_native_detail" to true,
        "on_native_find_success" to true,
        "on_banner_home" to true,
        "on_banner_collap_help" to true,
        "on_banner_collap_setting" to true,
        "on_reward" to true,
        "on_inter_all" to true,
        "on_inter_open" to true,
        "on_inter_resume" to true,
        "on_inter_click_button_search_device" to true,
        "on_inter_click_device_detail" to true,
        "on_inter_click_found_it" to true,
        "on_inter_click_back_home" to true,
        "app_review_version" to "",
        "app_force_update_version_code" to 1,
        "switch_billing" to false,
        "auto_switch_billing_when_purchase_failed" to false,
        "on_show_flo_again" to false,
        "open_resume_id" to "YOUR_OPEN_RESUME_AD_UNIT_ID",
        "open_resume_high_id" to "",
        "native_language_id" to "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
        "native_language_high_id" to "",
        "native_language2_id" to "YOUR_NATIVE_LANGUAGE2_AD_UNIT_ID",
        "native_language2_high_id" to "",
        "native_onboarding_id" to "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
        "native_onboarding_high_id" to "",
        "native_onboarding2_id" to "YOUR_NATIVE_ONBOARDING2_AD_UNIT_ID",
        "native_onboarding2_high_id" to "",
        "native_onboarding_full_screen1_id" to "YOUR_NATIVE_ONBOARDING_FULL_SCREEN1_AD_UNIT_ID",
        "native_onboarding_full_screen1_high_id" to "",
        "native_onboarding_full_screen2_id" to "YOUR_NATIVE_ONBOARDING_FULL_SCREEN2_AD_UNIT_ID",
        "native_onboarding_full_screen2_high_id" to "",
        "inter_open_id" to "YOUR_INTER_OPEN_AD_UNIT_ID",
        "inter_open_high_id" to "",
        "inter_all_id" to "YOUR_INTER_ALL_AD_UNIT_ID",
        "inter_all_high_id" to "",
        "reward_id" to "",
        "reward_high_id" to "",
        "version_test_ads" to "",
        "interval_between_interstitial" to 30000,
        "inter_splash_delay" to 5000,
        "inter_splash_timeout" to 30000,
    )


    interface OnRemoteConfigReady {
        fun onReady()
    }

    var listener: OnRemoteConfigReady? = null

    /**
     * Falls back to true before initialization or on error. Once initialized, it needs both
     * on_native_onboarding_full_screen1 and isAppReviewEnabled to be true.
     */
    fun isOnboardingFullScreen1Enabled(): Boolean {
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_native_onboarding_full_screen1") && isAppReviewEnabled()
        } catch (e: java.lang.Exception) {
            // The exception is only printed and not rethrown, so the method still returns its
            // fallback.
            e.printStackTrace()
            true
        }
    }

    /**
     * Each high-id getter returns an empty string in test-ads mode, before initialization, on
     * error, or when the remote value is itself empty.
     */
    fun getOnboardingFullScreen1HighId(): String {
        // Test mode is checked outside the try, but isVersionTestAds catches its own errors and
        // returns false, so this check does not throw.
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("native_onboarding_full_screen1_high_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Test mode, the uninitialized state and any read error all return the same built-in id. Only
     * an initialized, non-test config returns the remote native_language_id, so in test mode the
     * built-in id wins even if the remote key is set.
     */
    fun getNativeLanguageId(): String {
        if (isVersionTestAds()) return "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
            else remoteConfig.getString("native_language_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
        }
    }

    /**
     * Returns an empty string in exactly the cases where getNativeLanguageId returns its built-in
     * id, and also whenever the remote high id is empty.
     */
    fun getNativeLanguageHighId(): String {
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("native_language_high_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Follows the same three fallback paths as getNativeLanguageId, using the native_language2_id
     * key and its own built-in id.
     */
    fun getNativeLanguage2Id(): String {
        if (isVersionTestAds()) return "YOUR_NATIVE_LANGUAGE2_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_NATIVE_LANGUAGE2_AD_UNIT_ID"
            else remoteConfig.getString("native_language2_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_NATIVE_LANGUAGE2_AD_UNIT_ID"
        }
    }

    fun getNativeLanguage2HighId(): String {
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("native_language2_high_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The onboarding base id falls back exactly like the language getters.
     */
    fun getNativeOnboardingId(): String {
        if (isVersionTestAds()) return "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID"
            else remoteConfig.getString("native_onboarding_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID"
        }
    }

    fun getNativeOnboardingHighId(): String {
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("native_onboarding_high_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getNativeOnboarding2Id(): String {
        if (isVersionTestAds()) return "YOUR_NATIVE_ONBOARDING2_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_NATIVE_ONBOARDING2_AD_UNIT_ID"
            else remoteConfig.getString("native_onboarding2_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_NATIVE_ONBOARDING2_AD_UNIT_ID"
        }
    }

    fun getNativeOnboarding2HighId(): String {
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("native_onboarding2_high_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * This is the id for full-screen slot 1; its on/off switch is read separately by
     * isOnboardingFullScreen1Enabled.
     */
    fun getOnboardingFullScreen1Id(): String {
        if (isVersionTestAds()) return "YOUR_NATIVE_ONBOARDING_FULL_SCREEN1_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_NATIVE_ONBOARDING_FULL_SCREEN1_AD_UNIT_ID"
            else remoteConfig.getString("native_onboarding_full_screen1_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_NATIVE_ONBOARDING_FULL_SCREEN1_AD_UNIT_ID"
        }
    }

    fun getOnboardingFullScreen2HighId(): String {
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("native_onboarding_full_screen2_high_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getOnboardingFullScreen2Id(): String {
        if (isVersionTestAds()) return "YOUR_NATIVE_ONBOARDING_FULL_SCREEN2_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_NATIVE_ONBOARDING_FULL_SCREEN2_AD_UNIT_ID"
            else remoteConfig.getString("native_onboarding_full_screen2_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_NATIVE_ONBOARDING_FULL_SCREEN2_AD_UNIT_ID"
        }
    }

    /**
     * Unlike slot 1, this falls back to false. The slot stays off before initialization or on
     * error, and it turns on only when the remote flag and isAppReviewEnabled are both true.
     */
    fun isOnboardingFullScreen2Enabled(): Boolean {
        return try {
            if (!initialized) false
            else remoteConfig.getBoolean("on_native_onboarding_full_screen2") && isAppReviewEnabled()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Falls back to false, so open-resume reports disabled until an initialized config enables it.
     */
    fun isOpenResumeEnabled(): Boolean {
        return try {
            if (!initialized) false
            else remoteConfig.getBoolean("on_ads_open_resume") && isAppReviewEnabled()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The interstitial base id uses the same test, uninitialized and error fallbacks as the native
     * ids.
     */
    fun getInterAllId(): String {
        if (isVersionTestAds()) return "YOUR_INTER_ALL_AD_UNIT_ID"
        return try {
            if (!initialized) "YOUR_INTER_ALL_AD_UNIT_ID"
            else remoteConfig.getString("inter_all_id")!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "YOUR_INTER_ALL_AD_UNIT_ID"
        }
    }

    fun getInterAllHighId(): String {
        if (isVersionTestAds()) return ""
        return try {
            if (!initialized) ""
            else remoteConfig.getString("inter_all_high_id")!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Falls back to true, so a connection stays required until remote values load. Once
     * initialized, either a false remote flag or a false isAppReviewEnabled drops the requirement.
     */
    fun isForceInternetConnected(): Boolean {
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("force_internet_connected") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Falls back to true, so this slot reports enabled before remote values arrive or when a read
     * fails.
     */
    fun isNativeLanguageEnabled(): Boolean{
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_native_language") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    fun isNativeLanguage2Enabled(): Boolean {
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_native_language2") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    fun isNativeOnboardingEnabled(): Boolean {
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_native_onboarding") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    fun isNativeOnboarding4Enabled(): Boolean {
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_native_onboarding4") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    fun isBannerOpenEnabled(): Boolean{
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_banner_open") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    fun isBannerCollapHelpEnabled(): Boolean{
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_banner_collap_help") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * The open and resume interstitial switches fall back to false, unlike the click-triggered one
     * below, so both report disabled until an initialized config enables them.
     */
    fun isInterOpenEnabled(): Boolean{
        return try {
            if (!initialized) false
            else remoteConfig.getBoolean("on_inter_open") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isInterResumeEnabled(): Boolean{
        return try {
            if (!initialized) false
            else remoteConfig.getBoolean("on_inter_resume") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Falls back to true, matching the native and banner switches rather than the other
     * interstitial ones.
     */
    fun isInterClickBackHomeEnabled(): Boolean{
        return try {
            if (!initialized) true
            else remoteConfig.getBoolean("on_inter_click_back_home") && isAppReviewEnabled()!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * The value is read as a double and truncated toward zero by toInt, so 30000.9 becomes 30000,
     * and values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE. Unlike the id
     * getters, it ignores isVersionTestAds, and it returns 30000 before initialization or on
     * error.
     */
    fun getInterstitialInterval(): Int{
        return try {
            if (!initialized) 30000
            else remoteConfig.getDouble("interval_between_interstitial").toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            30000
        }
    }

    /**
     * Returns false only when initialized and the remote app_review_version string equals "7". Any
     * other value, the uninitialized state, or a read error returns true.
     */
    fun isAppReviewEnabled(): Boolean {
        return try {
            if (!initialized) true
            else remoteConfig.getString("app_review_version") != "7"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * True only when initialized and version_test_ads equals "7". In that state every id getter
     * returns its built-in id and every high-id getter returns an empty string.
     */
    fun isVersionTestAds(): Boolean {
        return try {
            if (!initialized) false
            else remoteConfig.getString("version_test_ads") == "7"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }
}
