/*
 * Turns banner ad events into helper state and listener calls. A load result changes helper state
 * only when helper.isAlive() is true, and the change runs on the owner's lifecycle scope. Clicks,
 * show failures and impressions are passed on through helper.dispatch.
 */
package ads.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import app.ad.AdState
import v3.AdCallback

class BannerAdCallback(
    private val helper: BannerAdHelper,
) : AdCallback {
    override fun onAdLoaded(data: NativeAd2) {
        if (helper.isAlive()) {
            // The cache and state writes run inside a coroutine on the lifecycle scope, so the log
            // call below can run before they happen.
            helper.lifecycleOwner.lifecycleScope.launch {
                // cache data
                helper.loadedAd = data
                helper.stateFlow.value = AdState.Loaded(data)
            }
            helper.logInfo("onBannerLoaded()")
        } else {
            helper.logError("onBannerLoaded")
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (helper.isAlive()) {
            helper.lifecycleOwner.lifecycleScope.launch {
                helper.stateFlow.value = AdState.Failed
            }
            helper.logInfo("onAdFailedToLoad()")
        } else {
            helper.logError("onAdFailedToLoad")
        }
    }

    override fun onAdClicked() = helper.dispatch { cb -> cb.onAdClicked() }

    override fun onAdFailedToShow(adError: AdError) = helper.dispatch { cb -> cb.onAdFailedToShow(adError) }

    override fun onAdImpression() {
        // Records whether the owner was resumed when the impression came in, before listeners hear
        // of it.
        helper.isResumed = helper.lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
        helper.dispatch { cb -> cb.onAdImpression() }
    }
}
