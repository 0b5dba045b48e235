/*
 * Turns loader events into helper state: a loaded ad is stored and published on adState, a failure
 * shows Loading only when no ad is held, and an impression records whether the screen was resumed.
 */
package app.ads.nativead

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import addata.NativeAd2
import app.ad.AdState
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import listener.NativeAdListener

/**
 * Applies results only while helper.isActive() is true; otherwise it just logs the event as
 * cancelled.
 */
class NativeAdCallback(private val helper: NativeAdHelper) : NativeAdListener {

    override fun onAdLoaded(data: NativeAd2) {
        if (helper.isActive()) {
            helper.nativeAd = data
            helper.lifecycleOwner.lifecycleScope.launch {
                // Runs in lifecycleScope, so the write is dropped once that scope is cancelled.
                helper.adState.value = AdState.Loaded(data)
            }
            helper.log("onNativeAdLoaded")
        } else {
            helper.logCancelled("onNativeAdLoaded")
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (helper.isActive()) {
            // A failure after an earlier success keeps the Loaded state and the old ad.
            if (helper.nativeAd == null) {
                helper.lifecycleOwner.lifecycleScope.launch {
                    helper.adState.value = AdState.Loading
                }
            }
            helper.log("onAdFailedToLoad")
        } else {
            helper.logCancelled("onAdFailedToLoad")
        }
    }

    override fun onAdClicked() {
        helper.log("Native onAdClick")
    }

    override fun onAdImpression() {
        // False here makes the helper's next qualifying resume skip one reload and reset the flag.
        helper.impressionPending =
            helper.lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
        helper.log("Native onAdImpression")
    }
}
