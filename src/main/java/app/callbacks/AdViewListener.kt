package app.callbacks

import addata.NativeAd2.AdmobAd.BannerAdHolder
import display.InterstitialShowState
import adlisteners.AdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdViewListener(private val listener: AdCallback, private val adView: AdView) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        // Set before forwarding the click, so the listener already sees the flag.
        InterstitialShowState.adClicked = true
        listener.onAdClicked()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        listener.onAdFailedToLoad(loadAdError)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener.onAdImpression()
    }

    override fun onAdLoaded() {
        val view = adView
        val holder = BannerAdHolder(view)
        try {
            // Paid events go to DispatchCallback kind 0 for revenue tracking. It is attached
            // before onAdLoaded is delivered, so a paid listener the callback sets (as
            // BannerPaidTrackingListener does) takes its place. A failure while attaching is
            // ignored.
            view.setOnPaidEventListener(DispatchCallback(view, 0))
        } catch (e: Exception) {
        }
        listener.onAdLoaded(holder)
    }
}
