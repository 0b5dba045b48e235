/*
 * Forwards each AdEventListener event to the helper's listeners through
 * AppResumeAdHelper.forEachListener. For load failure, dismissal and show failure, it first
 * dismisses the helper's loading dialog, so the dialog opened by showResumeCoroutine closes when
 * the ad ends or cannot run.
 */
package app.ads2

import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import addata.NativeAd2
import v3.AdEventListener

class AppResumeFallbackListener(private val helper: AppResumeAdHelper) : AdEventListener {

    override fun onAdLoaded(data: NativeAd2) {
        AppResumeAdHelper.forEachListener(helper) { it.onAdLoaded(data) }
    }
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The dialog is dismissed before the listeners run, so they are notified with it already
        // closed.
        AppResumeAdHelper.dismissDialog(helper)
        AppResumeAdHelper.forEachListener(helper) { it.onAdFailedToLoad(loadAdError) }
    }
    override fun onAdDismissed() {
        AppResumeAdHelper.dismissDialog(helper)
        AppResumeAdHelper.forEachListener(helper) { it.onAdDismissed() }
    }
    override fun onAdDisplayed() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdDisplayed() }
    }
    override fun onAdClicked() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdClicked() }
    }
    override fun onAdFailedToShow(adError: AdError) {
        AppResumeAdHelper.dismissDialog(helper)
        AppResumeAdHelper.forEachListener(helper) { it.onAdFailedToShow(adError) }
    }
    override fun onAdImpression() {
        AppResumeAdHelper.forEachListener(helper) { it.onAdImpression() }
    }

}
