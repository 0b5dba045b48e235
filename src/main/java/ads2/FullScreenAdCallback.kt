/*
 * Finishes the activity that hosts a full-screen ad once the ad is dismissed or fails to show,
 * passing true to the caller's callback in both cases before finishing. Only dismissal stamps
 * AdManager.lastInterstitialTime.
 */
package ads2

import android.app.Activity
import app.ui.BaseBindingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(
    activity: BaseBindingActivity<*>,
    val callback: (Boolean) -> Unit
) :
    FullScreenContentCallback() {
    val activity: Activity = activity

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AdManager.lastInterstitialTime = System.currentTimeMillis()

        callback.invoke(true)
        activity.finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // A failed show passes the same true as a dismissal, so the callback cannot tell the two
        // apart, and no timestamp is recorded.
        callback.invoke(true)
        activity.finish()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
    }
}
