package app.ads.forwarding

import adcallback.InterstitialAdCallback
import android.util.Log
import app.ads.AdUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdError

// Lớp này chuyển tiếp các sự kiện vòng đời của quảng cáo MAX (hiển thị, ẩn, click, lỗi hiển thị)
// tới callback của ứng dụng. Lớp này hoạt động như một cầu nối (bridge)
// giữa hệ thống quảng cáo MAX và lớp xử lý của ứng dụng.
class MaxInterstitialAdForwarder(
    callback: InterstitialAdCallback,
    adErrorMapper: AdUtils,
) : MaxAdListener {

    @JvmField
    val callback: InterstitialAdCallback = callback

    @JvmField
    val adErrorMapper: AdUtils = adErrorMapper

    /**
     * Được gọi khi quảng cáo bị ẩn.
     * Thông báo cho callback rằng quảng cáo đã bị ẩn.
     */
    override fun onAdHidden(ad: MaxAd) {
        // A dismissal is reported as closed, then as the next action.
        callback.onAdClosed()
        callback.onNextAction()
        Log.e("MaxInterstitialAd", "onAdHidden: ")
    }

    /**
     * Được gọi khi quảng cáo được hiển thị thành công.
     * Thông báo cho callback rằng quảng cáo đã hiển thị, sau đó báo một lượt hiển thị (impression).
     */
    override fun onAdDisplayed(ad: MaxAd) {
        // The open is reported before the impression, so the callback already sees the ad as
        // shown when onAdImpression runs.
        callback.onAdOpened()
        adErrorMapper.javaClass
        Log.e("MaxInterstitialAd", "onAdDisplayed: ")
        callback.onAdImpression()
    }

    /**
     * Được gọi khi một sự kiện nhấp vào quảng cáo xảy ra.
     */
    override fun onAdClicked(ad: MaxAd) {
        callback.onAdClicked()
    }

    /**
     * Được gọi khi quảng cáo không thể được hiển thị.
     * Chúng ta chuyển lỗi của MAX thành AdError và chuyển tiếp lỗi đã ánh xạ đến callback.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The callback receives MAX display errors only as AdError, converted through AdUtils. The
        // MaxAd argument is not passed on.
        val mappedError: AdError = AdUtils.toAdError(error)
        callback.onAdFailedToShow(mappedError)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Sự kiện khi quảng cáo không thể được tải (hiện tại không sử dụng)
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Sự kiện khi quảng cáo được tải thành công (hiện tại không sử dụng)
    }
}
