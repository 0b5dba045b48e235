/*
 * Lets the user choose the app language from a fixed list. initViews builds the adapter, whose
 * pick handler marks one item and shows the done button. It orders the list, placing the current
 * language and the saved choice first, and requests native ads for this screen and for onboarding.
 * The first pick also requests a second native ad. Tapping done saves the pick under
 * "KEY_LANGUAGE", then opens OnBoardingActivity unless onboarding is recorded as done, and closes
 * the screen.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.language

import android.content.Intent
import android.view.View
import ads2.AdManager
import ads2.AdsRemoteConfig
import app.binding.RecyclerFrameBinding
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.facebook.shimmer.ShimmerFrameLayout
import base.ivDone
import app.rating.SharedPrefsWriter
import app.ui.BaseBindingActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity
import language.LanguageAdListener
import language.LanguageAdapter
import language.LanguageItem
import language.LanguageSecondAdListener

class LanguageActivity : BaseBindingActivity<RecyclerFrameBinding>() {
    private var languageAdapter: LanguageAdapter? = null
    private var selectedLanguage: LanguageItem? = null
    /**
     * Limits the second native ad request to the first pick.
     */
    private var nativeAdShown: Boolean = false
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Read from "KEY_FIRST_ON_BOARDING" in initViews, false when absent; decides whether done
     * leads on to onboarding.
     */
    private var onBoardingDone: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }


    override fun initViews() {
        onBoardingDone = prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)

        shimmerLayout = findViewById(R.id.shimmer_native_large)
        languageAdapter = LanguageAdapter(this) {

            // On the first pick only, bottomFrame is revealed and "native_language2_id" is
            // requested; later picks skip this.
            if (!nativeAdShown) {
                nativeAdShown = true
                binding.bottomFrame.visibility = View.VISIBLE

                AdManager.loadNativeAd(
                    "native_language2_id",
                    AdsRemoteConfig.getNativeLanguage2Id(),
                    AdsRemoteConfig.getNativeLanguage2HighId(),
                    AdsRemoteConfig.isNativeLanguage2Enabled(),
                    R.layout.native_language,
                    this@LanguageActivity,
                    this@LanguageActivity,
                    LanguageSecondAdListener(this@LanguageActivity)
                )
            }

            binding.ivDone.visibility = View.VISIBLE
            languageAdapter?.let { adapter ->
                for (item in adapter.items) {
                    // Matching by name selects the picked item and clears the rest: picking Korean
                    // after French turns French off.
                    item.selected = item.name == it.name
                }
                adapter.notifyDataSetChanged()

            }
            // Kept in memory only; it is saved when done is tapped.
            selectedLanguage = it
        }
        binding.recyclerView.adapter = languageAdapter


        // With no saved choice the code is "fr", so French moves to the top and becomes
        // selectedLanguage, while its selected flag stays false until a pick.
        val selectedLanguageCode = prefs.getString("KEY_LANGUAGE", "fr")
        val languageList =
            arrayListOf(
                LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi),
                LanguageItem("Spanish", "es", false, R.drawable.ic_spanish),
                LanguageItem("French", "fr", false, R.drawable.ic_france),
                LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal),
                LanguageItem("English", "en", false, R.drawable.ic_english),
                LanguageItem("Korean", "ko", false, R.drawable.ic_korean),
                LanguageItem("Italian", "it", false, R.drawable.ic_italian),
                LanguageItem("Japanese", "ja", false, R.drawable.ic_japanese),
                LanguageItem("Malay", "ms", false, R.drawable.ic_malay),
                LanguageItem("Polish", "pl", false, R.drawable.ic_polish),
                LanguageItem("Russian", "ru", false, R.drawable.ic_russian),
                LanguageItem("Serbian", "sr", false, R.drawable.ic_serbian),
                LanguageItem("Swedish", "sv", false, R.drawable.ic_swedish)
            )


        // The list always holds 13 entries here. An unlisted current language takes the top slot
        // and Swedish, the last entry, is dropped, so the count stays 13.
        if (GlobalApp.getCurrentLanguage() != null) {
            if (!languageList.contains(GlobalApp.getCurrentLanguage())) {
                languageList.remove(languageList[languageList.size - 1])
                GlobalApp.getCurrentLanguage()?.let { currentLanguage ->
                    languageList.add(0, currentLanguage)
                }
            }
        }


        // The first item with the saved code moves to index 0. The break is needed because the
        // move shifts the indices the loop walks; when the match is already at index 0, the order
        // does not change.
        for (i in languageList.indices) {
            if (selectedLanguageCode == languageList[i].code) {
                languageList[i].run {
                    languageList.remove(languageList[i])
                    languageList.add(0, this)
                    selectedLanguage = this
                }
                break
            }
        }

        // The adapter's items are replaced in place by the ordered list.
        languageAdapter?.let { adapter ->
            adapter.items.apply {
                clear()
                addAll(languageList)
            }
            adapter.notifyDataSetChanged()
        }

        // topFrame is made visible before the first native ad is requested.
        binding.topFrame.visibility = View.VISIBLE

        AdManager.loadNativeAd(
            "native_language_id",
            AdsRemoteConfig.getNativeLanguageId(),
            AdsRemoteConfig.getNativeLanguageHighId(),
            AdsRemoteConfig.isNativeLanguageEnabled(),
            R.layout.native_language,
            this@LanguageActivity,
            this@LanguageActivity,
            LanguageAdListener(this@LanguageActivity),
        )

        // The four onboarding native ads are requested here with no listener from this screen,
        // ahead of OnBoardingActivity.
        AdManager.loadNativeAd(
            "native_onboarding_id",
            AdsRemoteConfig.getNativeOnboardingId(),
            AdsRemoteConfig.getNativeOnboardingHighId(),
            AdsRemoteConfig.isNativeOnboardingEnabled(),
            R.layout.native_onboarding,
            this@LanguageActivity,
            this@LanguageActivity,
            null,
        )

        AdManager.loadNativeAd(
            "native_onboarding2_id",
            AdsRemoteConfig.getNativeOnboarding2Id(),
            AdsRemoteConfig.getNativeOnboarding2HighId(),
            AdsRemoteConfig.isNativeOnboarding4Enabled(),
            R.layout.native_onboarding,
            this@LanguageActivity,
            this@LanguageActivity,
            null,
        )

        AdManager.loadNativeAd(
            "native_onboarding_full_screen_1_id",
            AdsRemoteConfig.getOnboardingFullScreen1Id(),
            AdsRemoteConfig.getOnboardingFullScreen1HighId(),
            AdsRemoteConfig.isOnboardingFullScreen1Enabled(),
            R.layout.layout_native_on_boarding_full,
            this@LanguageActivity,
            this@LanguageActivity,
            null,
        )

        AdManager.loadNativeAd(
            "native_onboarding_full_screen_2_id",
            AdsRemoteConfig.getOnboardingFullScreen2Id(),
            AdsRemoteConfig.getOnboardingFullScreen2HighId(),
            AdsRemoteConfig.isOnboardingFullScreen2Enabled(),
            R.layout.layout_native_on_boarding_full,
            this@LanguageActivity,
            this@LanguageActivity,
            null,
        )

    }

    override fun setupData() {
        // ivDone is made visible in the pick handler, so the user has chosen a language before it
        // can close the screen. The pick is kept for BaseBindingActivity's locale; the first run
        // goes on to onboarding.
        binding.ivDone.setOnClickListener {
            // When nothing is selected, no preference is written.
            selectedLanguage?.let { SharedPrefsWriter.savePreference("KEY_LANGUAGE", it.code, prefs) }
            // Once onboarding is recorded as done, done only closes this screen.
            if (!onBoardingDone) {
                startActivity(Intent(this, OnBoardingActivity::class.java))
            }
            finish()
        }
    }

}
