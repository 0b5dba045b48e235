/*
 * Declares the ad layer's contract: initialise once with the app, config and an action, then load
 * and show banner, interstitial and native ads, with results reported through the callback or
 * listener passed to each call. Load calls take an ad unit id and a placement string. The show
 * calls take an ad object rather than an id. Callers reach the one implementation through
 * getInstance, which returns a shared AdManager2.
 */
package ads3

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.facebook.shimmer.ShimmerFrameLayout
import ads2.NativeShowCallback
import adcallback.InterstitialAdCallback
import app.startup.EmptyAction
import adsconfig.AdConfig
import addata.NativeAd2
import v3.AdCallback
import listener.NativeAdListener

interface AdManager {
    fun init(globalApp: GlobalApp, adConfig: AdConfig, action: EmptyAction)

    fun isReady(): Boolean

    fun loadBanner(
        context: Context,
        id: String,
        adPlacement: String,
        collapsible: String?,
        widthDp: Int,
        mediumRectangle: Boolean,
        adCallback: AdCallback
    )

    fun loadInterstitial(context: Context, id: String, adPlacement: String, adCallback: InterstitialAdCallback)

    fun showInterstitial(activity: Activity, nativeAd: NativeAd2?, adCloseCallback: InterstitialAdCallback)

    fun loadNativeAd(
        context: Context,
        id: String,
        adPlacement: String,
        listener: NativeAdListener,
    )

    fun showNativeAd(
        activity: Context,
        nativeAd: NativeAd2,
        layoutId: Int,
        frAd: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout?,
        listener: NativeShowCallback
    )

    companion object {
        // Shared instance, created on first use
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager2() }
        // The synchronized lazy builds AdManager2 on the first call only. Threads that call at the
        // same time wait for it, and every later call returns that same object.
        fun getInstance(): AdManager = lazyInstance.value
    }
}
