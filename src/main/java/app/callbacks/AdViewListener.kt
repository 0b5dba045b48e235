package app.callbacks

import addata.NativeAd2.AdmobAd.BannerAdHolder
import adlisteners.AdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import store.LazyStore

class AdViewListener(listener: AdCallback, adView: AdView) : AdListener() {
    private val listener: AdCallback = listener
    private val adView: AdView = adView

    override fun onAdClicked() {
        super.onAdClicked()
        // Set before forwarding the click, so the listener already sees the flag.
        LazyStore.adClicked = true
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
        listener.onAdLoaded(holder)
    }
}
