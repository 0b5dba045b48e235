package ads3

import addata.NativeAd2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import listener.NativeAdListener
import org.junit.Assert.assertSame
import org.junit.Test

class MultiCallbackHandlerTest {

    @Test
    fun admobNativeReachesTheListener() {
        var loaded: NativeAd2? = null
        val listener = object : NativeAdListener {
            override fun onAdLoaded(data: NativeAd2) { loaded = data }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
        }
        val ad = NativeAd()
        MultiCallbackHandler(listener, 1).onNativeAdLoaded(ad)
        assertSame(ad, (loaded as NativeAd2.AdmobAd.NativeAdHolder).ad)
    }
}
