package app.ads.nativead

import android.app.Activity
import ads3.AdManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import addata.NativeAd2
import com.ads.admob.helper.AdsHelper
import app.ad.AdState
import app.ad.NativeAdState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import listener.NativeAdListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class NativeAdHelper(
    val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    val config: NativeAdConfig
) : AdsHelper<NativeAdConfig, NativeAdState>(activity, lifecycleOwner, config) {

    val tag2 = NativeAdHelper::class.simpleName
    var nativeAd: NativeAd2? = null
    /**
     * Starts Expired when consent is already given, otherwise Loading; a later Failed value stops
     * resume-triggered requests until something replaces it.
     */
    val adState = MutableStateFlow<AdState>(
        if (hasConsent()) AdState.Expired else AdState.Loading
    )

    /**
     * Counts distinct ON_RESUME events. The first resume only counts, and a reload needs a count
     * above one.
     */
    val resumeCount = AtomicInteger(0)

    /**
     * Copy-on-write, so notifyCallbacks iterates a snapshot and adding a listener mid-dispatch
     * cannot throw ConcurrentModificationException.
     */
    val callbacks = CopyOnWriteArrayList<NativeAdListener>()

    // Set to false when an impression happens while not resumed; the next resume then skips the reload once.
    var impressionPending = true

    init {
        // Registered first, so it sees every dispatched event before any listener added later.
        callbacks.add(NativeAdCallback(this))

        state
            .onEach {
                // This collector has no distinctUntilChanged, so it checks every emitted event,
                // including repeats.
                if (it == Lifecycle.Event.ON_RESUME && !canShowAds() && isActive()) {
                    cancel()
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        // A StateFlow collapses repeated identical events, so a resume is only counted after some
        // other event in between.
        state
            .onEach {
                if (it == Lifecycle.Event.ON_RESUME) {
                    resumeCount.incrementAndGet()
                    log("Resume repeat ${resumeCount.get()} times")
                }
                // A reload needs all of these: a later resume, an ad already held, consent,
                // caching, reloads enabled and the active check passing.
                if (it == Lifecycle.Event.ON_RESUME
                    && resumeCount.get() > 1
                    && nativeAd != null
                    && hasConsent()
                    && adConfig.isUseCache
                    && enabled
                    && isActive()
                ) {
                    if (!impressionPending) {
                        impressionPending = true
                        return@onEach
                    }

                    requestAds(NativeAdState.Empty)
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        adState
            .onEach {
                log("adNativeState(${it::class.java.simpleName})")
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        adState
            .onEach { }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Empty requests an ad (the high-floor id first when there is one); Ready takes an ad already
     * at hand.
     */
    fun requestAds(param: NativeAdState) {
        lifecycleOwner.lifecycleScope.launch {
            // Consent is checked again because this coroutine runs after the outer
            // check.
            if (!hasConsent()) {
                if (isNetworkConnected() || nativeAd != null) {
                    return@launch
                }
                cancel()
                return@launch
            }

            // Failed is set below while a request is outstanding, so this stops
            // overlapping requests.
            if (adState.value == AdState.Failed) {
                return@launch
            }

            log("requestAds($param)")

            when (param) {
                is NativeAdState.Empty -> {
                    // Sets the flag to true only if it was false; cancel performs the
                    // opposite swap.
                    active.compareAndSet(false, true)

                    // With no ad held, the state stays Failed until a loader callback
                    // reports a result.
                    if (nativeAd == null) {
                        adState.value = AdState.Failed
                    }

                    val activityContext = activity

                    if (hasConsent()) {
                        val fallbackAdUnitId = config.fallbackAdUnitId
                        val adPlacement = config.adPlacement
                        val primaryAdUnitId = config.idAds

                        // The primary id goes to the loader callback rather than being
                        // requested here.
                        if (!fallbackAdUnitId.isNullOrEmpty()) {
                            // 👉 Ưu tiên hiện Fallback trước
                            AdManager.getInstance().loadNativeAd(
                                activityContext,
                                fallbackAdUnitId,
                                adPlacement,
                                NativeAdLoaderCallback(
                                    delegate = NativeAdDispatcher(this@NativeAdHelper),
                                    helper = this@NativeAdHelper,
                                    activity = activityContext,
                                    id = primaryAdUnitId
                                )
                            )
                        } else {
                            // Không có fallback → Load ID chính ngay
                            AdManager.getInstance().loadNativeAd(
                                activityContext,
                                primaryAdUnitId,
                                adPlacement,
                                NativeAdDispatcher(this@NativeAdHelper)
                            )
                        }
                    }
                }
                is NativeAdState.Ready -> {
                    active.compareAndSet(false, true)
                    nativeAd = param.nativeAd
                    adState.value = AdState.Loaded(param.nativeAd)
                }
            }
        }
    }

    /**
     * Clears the flag at once, but Idle is published later on the lifecycle scope, not before this
     * returns.
     */
    fun cancel() {
        log("cancel() called")
        active.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            adState.value = AdState.Idle
        }
    }

    companion object {
        // Forwards an event to every registered listener.
        @JvmStatic
        fun notifyCallbacks(helper: NativeAdHelper, block: (NativeAdListener) -> Unit) {
            // Runs the block on each listener in registration order.
            helper.callbacks.forEach(block)
        }
    }
}
