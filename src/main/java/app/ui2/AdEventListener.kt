/*
 * Implements AdCallback with every callback left empty, so load, failure, click, show-failure and
 * impression events arrive and are ignored.
 */
package app.ui2

import v3.AdCallback
import addata.NativeAd2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class AdEventListener : AdCallback {
    override fun onAdLoaded(data: NativeAd2) {

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

    }

    override fun onAdClicked() {

    }

    override fun onAdFailedToShow(adError: AdError) {

    }

    override fun onAdImpression() {

    }
}
