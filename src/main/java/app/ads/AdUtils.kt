package app.ads

import android.app.Activity
import android.os.Bundle
import com.applovin.mediation.MaxError
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

/**
 * Helpers of the ad layer: which network serves an ad unit id, the request and banner size for
 * Google Mobile Ads, and AppLovin MAX errors in Google Mobile Ads' form.
 */
object AdUtils {
    private val maxAdUnitId = Regex("[0-9a-fA-F]{16}")

    /** 1 for an AppLovin MAX ad unit id (16 hex digits), 0 (Google Mobile Ads) for any other. */
    fun getNetwork(adUnitId: String): Int = if (maxAdUnitId.matches(adUnitId)) 1 else 0

    fun buildRequest(): AdRequest = AdRequest.Builder().build()

    /** A request for a collapsible banner that collapses toward collapsible ("top" or "bottom"). */
    fun buildRequest(collapsible: String): AdRequest = AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", collapsible) })
        .build()

    /** A medium rectangle, or an adaptive banner as wide as widthDp (the screen's width when 0 or less). */
    fun getAdSize(activity: Activity, mediumRectangle: Boolean, widthDp: Int): AdSize {
        if (mediumRectangle) return AdSize.MEDIUM_RECTANGLE
        val metrics = activity.resources.displayMetrics
        val width = if (widthDp > 0) widthDp else (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width)
    }

    fun toAdError(error: MaxError): AdError = AdError(error.code, error.message, "applovin")

    fun toLoadAdError(error: MaxError): LoadAdError = LoadAdError(error.code, error.message, "applovin", null, null)
}
