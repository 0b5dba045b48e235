/*
 * Runs the resume flow: it shows the helper's loading dialog, suspends for 800 ms, then checks the
 * helper's adLoader. From there it skips, starts a load, or shows the loaded ad through Google
 * Mobile Ads or AppLovin MAX. On the show path, AppResumeFallbackListener is wired into the
 * display callbacks so the dialog is dismissed when the ad closes or fails to show. It must be
 * called from a coroutine, because delay suspends without blocking the thread.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import com.ads.admob.helper.appoppen.AppResumeAdHelper
import dialog.LoadingDialog
import tracking.FirebaseTracker
import addata.NativeAd2
import kotlinx.coroutines.delay

suspend fun showResumeCoroutine(
    helper: AppResumeAdHelper,
    activity: Activity
) {
    // The dialog is created per activity and reused on later resumes in the same activity.
    if (helper.loadingDialog?.ownerActivity != activity) {
        helper.loadingDialog = LoadingDialog(activity)
    }
    helper.loadingDialog?.show()
    // Đợi 800ms
    delay(800L)
    helper.adLoader?.let { adLoader ->
        val fallbackListener = AppResumeFallbackListener(helper)

        Log.e(AppOpenAdManager.TAG, "showAdIfAvailable: ")
        // If the app open ad is already showing, do not show the ad again.
        if (adLoader.showing) {
            Log.d(
                AppOpenAdManager.TAG,
                "The app open ad is already showing."
            )
        } else if (!adLoader.isAdAvailable) {
            Log.d(AppOpenAdManager.TAG, "The app open ad is not ready yet.")
            // This load does not show anything within this call; the ad is shown only on a later
            // call once isAdAvailable is true.
            adLoader.loadAd(activity)
        } else {
            FirebaseTracker.getInstance().logEvent(null, "ad_open_call_show")
            Log.d(AppOpenAdManager.TAG, "Will show ad.")
            when (val ad = adLoader.ad) {
                is NativeAd2.AdmobAd.AppOpenAdHolder -> {
                    ad.appOpenAd.apply {
                        setFullScreenContentCallback(
                            AppOpenFullScreenCallback(activity, adLoader, fallbackListener)
                        )
                        // Set before show(activity), so a resume that arrives while the ad is on
                        // screen takes the already-showing branch above.
                        adLoader.showing = true
                        show(activity)
                    }
                }
                is NativeAd2.MaxAd.AppOpenHolder -> {
                    // If the MAX ad is not ready, nothing is shown and the listener set at load
                    // time is kept.
                    if (ad.maxAppOpenAd.isReady) {
                        ad.maxAppOpenAd.setListener(AppOpenAdListener(activity, adLoader, fallbackListener))
                        ad.maxAppOpenAd.showAd()
                    }
                }
                else -> {
                    // Reached when ad holds another NativeAd2 subtype; nothing is shown.
                    Log.d(AppOpenAdManager.TAG, "Not Show Ads")
                }
            }
        }
    }
}
