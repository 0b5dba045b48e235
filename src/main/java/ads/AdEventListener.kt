/*
 * Implements the AdCallback events with empty bodies, so ad load, load failure, click, impression
 * and show failure are received and ignored.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import addata.NativeAd2
import v3.AdCallback

class AdEventListener : AdCallback {
    override fun onAdLoaded(data: NativeAd2) {}
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdClicked() {
    }

    override fun onAdImpression() {
    }

    override fun onAdFailedToShow(adError: AdError) {
    }
}
