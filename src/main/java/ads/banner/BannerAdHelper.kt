/*
 * Turns each state the flow reaches into view and log work: Loaded shows the banner and logs it,
 * and Failed hides the container and shimmer. showAd either reuses loadedAd or asks AdManager for
 * a banner, and BannerAdCallback reports the result. The container and shimmer fields must be set
 * before a banner arrives, or showBanner drops it.
 */
package ads.banner

import addata.NativeAd2
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads3.AdManager
import app.ad.AdState
import com.ads.admob.helper.AdsHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import p3.AdRequest
import v3.AdCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one banner placement and puts it into its container: the load result goes through
 * BannerAdCallback into stateFlow, and a loaded banner replaces the container's shimmer.
 */
class BannerAdHelper(
    val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    val config: BannerAdConfig
) : AdsHelper<BannerAdConfig, AdRequest>(activity, lifecycleOwner, config) {

    /**
     * Starts at Idle; only Loaded and Failed trigger work in the collector below.
     */
    val stateFlow = MutableStateFlow<AdState>(AdState.Idle)
    var loadedAd: NativeAd2? = null
    val requesting = AtomicBoolean(false)
    var isResumed = false
    /**
     * Copy-on-write, so dispatch can iterate while callbacks are added or removed.
     */
    val callbacks = CopyOnWriteArrayList<AdCallback>()
    var container: FrameLayout? = null
    var shimmer: ShimmerFrameLayout? = null

    init {
        // Collected in the owner's lifecycleScope, so collection stops when that lifecycle is
        // destroyed.
        stateFlow
            .onEach {
                when (it) {
                    is AdState.Loaded -> {
                        showBanner(it.adNative)
                        LoggingAdCallback(this).onAdLoaded(it.adNative)
                    }
                    AdState.Failed -> {
                        container?.isVisible = false
                        shimmer?.isVisible = false
                        // Failed carries no error, so a fixed LoadAdError is built just for the
                        // log.
                        LoggingAdCallback(this).onAdFailedToLoad(LoadAdError(400, "banner failed to load", "", null, null))
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    fun load(request: AdRequest) = requestAds(request, this)

    /** Shows the banner already loaded, or loads one. */
    fun showAd() {
        val ad = loadedAd
        if (ad != null) {
            showBanner(ad)
            return
        }
        AdManager.getInstance().loadBanner(
            activity, config.adsId, config.placement, config.position, 0, false, BannerAdCallback(this)
        )
    }

    private fun showBanner(ad: NativeAd2) {
        // With no container there is nowhere to put the view, so the banner is dropped; ad kinds
        // other than the two banner holders are dropped the same way.
        val frame = container ?: return
        val view: View = when (ad) {
            is NativeAd2.AdmobAd.BannerAdHolder -> ad.ad
            is NativeAd2.MaxAd.BannerHolder -> ad.adView
            else -> return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // Clears earlier content so the frame holds only this banner.
        frame.removeAllViews()
        frame.addView(view)
        frame.isVisible = true
        shimmer?.isVisible = false
    }

    /**
     * True in every lifecycle state but DESTROYED, including before the owner starts.
     */
    fun isAlive(): Boolean = lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED

    fun dispatch(action: (AdCallback) -> Unit) = callbacks.forEach(action)

    fun logInfo(message: String) = log(message)

    fun logError(message: String) = logCancelled(message)
}
