/*
 * Passes each ad event through helper.dispatch unchanged, then writes an info log line. The two
 * failure events also log the error message. Unlike BannerAdCallback, it changes no helper state
 * and does not check helper.isAlive().
 */
package ads.banner

import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import v3.AdCallback

class LoggingAdCallback(
    private val helper: BannerAdHelper,
) : AdCallback {
    override fun onAdLoaded(data: NativeAd2) {
        // Dispatch comes before logging, so listeners receive the event before the log line is
        // written.
        helper.dispatch { cb -> cb.onAdLoaded(data) }
        helper.logInfo("onAdLoaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        helper.dispatch { cb -> cb.onAdFailedToLoad(loadAdError) }
        helper.logInfo("onAdFailedToLoad: ${loadAdError.message}")
    }

    override fun onAdClicked() {
        helper.dispatch { cb -> cb.onAdClicked() }
        helper.logInfo("onAdClicked")
    }

    override fun onAdFailedToShow(adError: AdError) {
        helper.dispatch { cb -> cb.onAdFailedToShow(adError) }
        helper.logInfo("onAdFailedToShow: ${adError.message}")
    }

    override fun onAdImpression() {
        helper.dispatch { cb -> cb.onAdImpression() }
        helper.logInfo("onAdImpression")
    }
}
