/*
 * Forwards every AdEventListener event unchanged to the helper's listeners through
 * AppResumeAdHelper.forEachListener. Unlike AppResumeFallbackListener, it never dismisses the
 * loading dialog, so any dialog stays up.
 */
package app.ads2

import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import addata.NativeAd2
import v3.AdEventListener

class AppResumeListener(private val helper: AppResumeAdHelper) : AdEventListener {

    /**
     * The NativeAd2 is passed on as received, with no check of its subtype. Which listeners get
     * it, and in what order, is decided by forEachListener.
     */
    override fun onAdLoaded(data: NativeAd2) {
        AppResumeAdHelper.forEachListener(helper) { it.onAdLoaded(data) }
    }
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppResumeAdHelper.forEachListener(helper) { it.onAdFailedToLoad(loadAdError) }
    }
    override fun onAdDismissed() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdDismissed() }
    }
    override fun onAdDisplayed() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdDisplayed() }
    }
    override fun onAdClicked() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdClicked() }
    }
    override fun onAdFailedToShow(adError: AdError) {
        AppResumeAdHelper.forEachListener(helper) { it.onAdFailedToShow(adError) }
    }
    override fun onAdImpression() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdImpression() }
    }

}
