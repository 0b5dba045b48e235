package fullscreen

import adcallback.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Passes the show events of a Google Mobile Ads full-screen ad on to an InterstitialAdCallback: a
 * dismissal is reported as closed, then as the next action.
 */
class FullScreenCallbackAdapter(private val listener: InterstitialAdCallback) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        listener.onAdOpened()
    }

    override fun onAdImpression() {
        listener.onAdImpression()
    }

    override fun onAdClicked() {
        listener.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        listener.onAdClosed()
        listener.onNextAction()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        listener.onAdFailedToShow(adError)
    }
}
