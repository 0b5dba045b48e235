/*
 * Keeps one helper per placement string, holding the ad config, load state, last loaded ad and a
 * loading dialog. requestInterstitialAds marks the state Loading and asks AdManager to load;
 * InterstitialLoadCallback then writes the result back into loadedAd and state.
 * forceShowInterstitial runs in the owner's lifecycle scope: it shows a loading dialog, waits 800
 * ms, hands loadedAd to AdManager's show call, and starts a job that dismisses the dialog one
 * second later. The shared InterstitialShowState.forceShowing flag is raised at the start and
 * lowered by the next-action, close and failed-show callbacks.
 */
package app.interstitial

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import addata.NativeAd2
import adconfig.AdConfig
import adstate.AdState
import adcallback.InterstitialAdCallback
import callbacks.AdRequestCallback
import callbacks.FullScreenListener
import display.InterstitialShowState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import dialog.LoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads3.AdManager

//Handles Interstitial ads

class InterstitialAdsHelper private constructor(private val placement: String) {
    var config: AdConfig = AdConfig("", null, true, true, "inter")
    /**
     * Evaluated once, at construction, from the default config, so assigning a new config later
     * does not recompute the state.
     */
    var state: AdState = if (config.isReviewEnabled) AdState.Idle else AdState.LoadFailed
    /**
     * Holds the delayed dialog dismissal started in forceShowInterstitial, so the show callbacks
     * can cancel it through cancelJob.
     */
    private var job: Job? = null
    var loadedAd: NativeAd2? = null

    companion object {
        val TAG = InterstitialAdsHelper::class.simpleName
        /**
         * Guarded by the synchronized getInstance, whose getOrPut returns the same helper for
         * every later call with an equal placement string.
         */
        private val instances = mutableMapOf<String, InterstitialAdsHelper>()

        @Synchronized
        fun getInstance(adPlacement: String): InterstitialAdsHelper {
            return instances.getOrPut(adPlacement) { InterstitialAdsHelper(adPlacement) }
        }

    }

    var counter = 0
    var loadingDialog: LoadingDialog? = null

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    // Function to dismiss the loading dialog
    fun dismissDialog() {
        // Dismisses only when the dialog's owner activity exists and is not destroyed; otherwise
        // the dialog reference is kept, and any exception from dismissal is swallowed.
        try {
            val activity: Activity? = loadingDialog?.ownerActivity
            if (activity != null && !activity.isDestroyed && activity.windowManager != null) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Only newState is stored; current is not read.
     */
    fun setState(current: AdState, newState: AdState) {
        state = newState
    }

    /**
     * Requests an interstitial for config.adsId; the result goes to callback, and a loaded ad is
     * kept in loadedAd for the next show.
     */
    fun requestInterstitialAds(activity: Activity, callback: AdRequestCallback) {
        setState(state, AdState.Loading)
        AdManager.getInstance().loadInterstitial(
            activity, config.adsId, config.placement, InterstitialLoadCallback(this, callback)
        )
    }

    fun forceShowInterstitial(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        listener: FullScreenListener
    ) {
        lifecycleOwner.lifecycleScope.launch {
            Log.e(TAG, "forceShowInterstitial: dwqdwq")
            // Raised while the forced interstitial is in progress
            InterstitialShowState.forceShowing = true

            try {
                // Ensure a dialog of this activity is available before displaying
                if (loadingDialog?.ownerActivity != activity) {
                    loadingDialog = LoadingDialog(activity)
                }
                // Dismiss the dialog first if it is already showing
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }

                loadingDialog?.setOwnerActivity(activity)
                loadingDialog?.show()
            } catch (_: Exception) {
            }
            // Gives the dialog 800 ms on screen before the ad is requested to show.
            delay(800)
            AdManager.getInstance().showInterstitial(activity, loadedAd, object : InterstitialAdCallback {
                override fun onAdLoaded(ad: NativeAd2?) {
                }

                override fun onAdFailedToLoad(error: LoadAdError) {

                }

                override fun onAdOpened() {
                    listener.onAdShown()
                    setState(state, AdState.Shown)
                }

                override fun onNextAction() {
                    // The flag is cleared on the next action, close and failed-show, but not when
                    // the ad is shown.
                    InterstitialShowState.forceShowing = false
                    listener.onAdDismissed()
                    cancelJob()
                    dismissDialog()

                }

                override fun onAdClosed() {
                    InterstitialShowState.forceShowing = false
                    listener.onAdClosed()
                    cancelJob()
                    dismissDialog()
                }

                override fun onAdClicked() {

                }

                // Clears the dialog and the flag before notifying, then delivers both
                // onAdFailedToShow and onAdClosed to the listener, so a caller waiting only for a
                // close still continues.
                override fun onAdFailedToShow(adError: AdError) {
                    cancelJob()
                    dismissDialog()
                    InterstitialShowState.forceShowing = false
                    listener.onAdFailedToShow(adError)
                    listener.onAdClosed()
                    setState(state, AdState.ShowFailed)
                }

                override fun onAdImpression() {
                    setState(state, AdState.Shown)
                }

            })
            // Dismisses the dialog 1000 ms after the show call unless a next-action, close or
            // failed-show callback has already cancelled this job.
            job = lifecycleOwner.lifecycleScope.launch {
                delay(1000)
                dismissDialog()
            }
        }
    }

}
