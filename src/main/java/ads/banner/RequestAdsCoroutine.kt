package ads.banner

import p3.AdRequest
import app.ad.AdState

/**
 * load and show ads
 * @param[state] ad request
 */
fun requestAds(
    state: AdRequest,
    helper: BannerAdHelper,
) {
    when(state) {
        is AdRequest.Ready -> {
            // Marks a request as in progress; compareAndSet leaves the flag unchanged if it is
            // already set.
            helper.requesting.compareAndSet(false, true)
            // Loading is emitted only when no ad is cached, so a cached ad is shown without
            // passing through Loading.
            if (helper.loadedAd == null) {
                helper.stateFlow.value = AdState.Loading
            }
            helper.showAd()
        }
        is AdRequest.Failed -> {
            // The request has ended, so the flag set by Ready is cleared.
            helper.requesting.compareAndSet(true, false)
            helper.stateFlow.value = AdState.Failed
        }
        is AdRequest.Clickable -> {
            if (helper.isAlive()) {
                val elapsedTime = System.currentTimeMillis()
                if (0L < elapsedTime) {
                    helper.showAd()
                }
            } else {
                helper.logError("requestAds Clickable")
            }
        }
    }
}
