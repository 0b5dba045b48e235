package app.callbacks

import adformats.NativeAd2.Holder.BannerAdHolder
import adlisteners.AdCallback
import ads.BannerLoader.BannerPaidTrackingListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import store.LazyStore

class AdViewListener(listener: BannerPaidTrackingListener, adView: AdView) : AdListener() {
    private val listener: AdCallback = listener
    private val adView: AdView = adView

    override fun onAdClicked() {
        super.onAdClicked()
        // Set before forwarding the click, so the listener already sees the flag.
        LazyStore.adClicked = true
        listener.onAdClicked()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        listener.onLoadFailed(loadAdError)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener.onAdImpression()
    }

    override fun onAdLoaded() {
        val view = adView
        val holder = BannerAdHolder(view)
        listener.onLoaded(holder)
        try {
            // Paid events go to DispatchCallback kind 0 for revenue tracking. A failure while
            // attaching is ignored, since onLoaded has already been delivered.
            view.setOnPaidEventListener(DispatchCallback(view, 0))
        } catch (e: Exception) {
        }
    }
}
