/*
 * Central ad coordinator for the app, sitting between screens and the ad helpers: it gates every
 * request on billing state, remote config flags and connectivity, then hands work to the banner,
 * interstitial, native and app-resume helpers. Interstitial and native results are cached per
 * placement in AdsObject entries kept in the shared placements list, so a load stores content that
 * a later show call consumes and clears. Show callbacks usually trigger the next preload, and a
 * time window plus a per-helper counter throttle how often the shared inter_all_id interstitial
 * appears.
 */
package ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import adconfig.AdConfig as InterstitialAdConfig
import ads3.AdManager as AdmobManager
import adstate.AdState
import ads.banner.BannerAdConfig
import ads.banner.BannerAdHelper
import p3.AdRequest
import app.billing2.BillingManager
import v3.AdCallback
import callbacks.AdRequestCallback
import callbacks.FullScreenListener
import listener.NativeAdListener
import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.velraria.finder.findbluetooth.headphone.ui.component.splash.SplashActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import addata.NativeAd2 as ContentAd
import display.InterstitialShowState
import app.interstitial.InterstitialAdsHelper
import kotlinx.coroutines.launch
import app.ads.nativead.NativeAdConfig
import app.ads.nativead.NativeAdHelper
import app.ad.NativeAdState
import app.ads2.AppOpenConfig
import app.startup.AppInitializer
import app.ui.BaseBindingActivity

/**
 * Process-wide singleton, so its fields are shared across all activities and are read and written
 * from UI callbacks without locking.
 */
object AdManager {
    /**
     * Created once by initAppResume; while it is non-null, later init calls return early.
     */
    var appResumeAdHelper: AppResumeAdHelper? = null
    /**
     * Registry of per-placement ad state, searched linearly by placement name; entries are added
     * by registerPlacement and never removed here.
     */
    val placements = ArrayList<AdsObject>()
    /**
     * Wall-clock milliseconds of the last inter_all_id show or rejected show attempt; 0 means none
     * yet, so the first attempt passes the interval check.
     */
    var lastInterstitialTime: Long = 0
    /**
     * Set before an offline retry is posted to the main looper, so while it stays true no further
     * retry prompts are queued by either load path.
     */
    var retryPending = false

    /**
     * Does nothing if a helper already exists, the user is subscribed, the open-resume flag is
     * off, or there is no network. A skipped call leaves the field null, so a later call can still
     * create the helper.
     */
    fun initAppResume(app: GlobalApp) {
        if (appResumeAdHelper != null ||
            BillingManager.subscribed ||
            AdsRemoteConfig.isOpenResumeEnabled() == false ||
            !isNetworkAvailable(app)
        )
            return
        // The ad unit comes from the remote key open_resume_id only when test ads are off and
        // remote config is initialized; otherwise, or if the read throws, the fixed default id is
        // used.
        val adUnitId = if (!AdsRemoteConfig.isVersionTestAds()) {
            try {
                if (AdsRemoteConfig.initialized) AdsRemoteConfig.remoteConfig.getString("open_resume_id")
                else "ca-app-pub-0000000000000000/0000000000"
            } catch (e: Exception) {
                e.printStackTrace()
                "ca-app-pub-0000000000000000/0000000000"
            }
        } else "ca-app-pub-0000000000000000/0000000000"
        // The helper is bound to the process lifecycle rather than an activity, so it outlives
        // individual screens; the config also carries the listed activity classes and the review
        // flag.
        appResumeAdHelper = AppResumeAdHelper(
            app,
            ProcessLifecycleOwner.get(),
            AppOpenConfig(
                adUnitId, arrayListOf(AdActivity::class.java, SplashActivity::class.java),
                AdsRemoteConfig.isAppReviewEnabled()
            )
        )
    }

    /**
     * Adds an entry only if none exists for this placement name, so repeated load calls reuse the
     * same AdsObject and its cached content.
     */
    fun registerPlacement(placement: String, adsType: String) {
        val ads = findPlacement(placement)
        // findPlacement returns a throwaway entry typed "unknown" when nothing matches, so any
        // other type means the placement is already registered.
        if (ads.adsType != "unknown")
            return
        placements.add(AdsObject(adsType, placement, ArrayList(), ArrayList()))
    }

    /**
     * Three remote flags are checked in order, each ANDed with the review flag and treated as true
     * when remote config is uninitialized or throws. The first true flag returns true; if all
     * three are false, the result falls back to the back-home flag. Example: search false, detail
     * false, found-it true gives true at the third check.
     */
    fun shouldShowInterstitialOnClick(): Boolean {
        val searchDeviceEnabled = try {
            if (AdsRemoteConfig.initialized)
                AdsRemoteConfig.remoteConfig.getBoolean("on_inter_click_button_search_device") &&
                        AdsRemoteConfig.isAppReviewEnabled()
            else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        // Short-circuits, so later keys are read only when earlier ones are false.
        if (searchDeviceEnabled) return true
        val deviceDetailEnabled = try {
            if (AdsRemoteConfig.initialized)
                AdsRemoteConfig.remoteConfig.getBoolean("on_inter_click_device_detail") &&
                        AdsRemoteConfig.isAppReviewEnabled()
            else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (deviceDetailEnabled) return true
        val foundItEnabled = try {
            if (AdsRemoteConfig.initialized)
                AdsRemoteConfig.remoteConfig.getBoolean("on_inter_click_found_it") &&
                        AdsRemoteConfig.isAppReviewEnabled()
            else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        // Reached only after the first two checks failed, so the result here is foundItEnabled OR
        // the back-home flag.
        if (!foundItEnabled && !AdsRemoteConfig.isInterClickBackHomeEnabled()) return false
        return true
    }

    /**
     * Subscribers never see it. Otherwise the remote flag (default true) forces true; when the
     * flag is false, the result is true only until the stored is_flo_showed preference becomes
     * true.
     */
    fun shouldShowFloAgain(activity: Activity): Boolean {
        if (BillingManager.subscribed) return false
        val showAgain = try {
            if (AdsRemoteConfig.initialized) AdsRemoteConfig.remoteConfig.getBoolean("on_show_flo_again")
            else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        // Uses the private FLO_SHOWED preference file; the key is read here but written elsewhere.
        if (showAgain) return true
        return !activity.getSharedPreferences("FLO_SHOWED", Context.MODE_PRIVATE)
            .getBoolean("is_flo_showed", false)
    }

    /**
     * Returns the first entry whose placement matches, or a new unregistered sentinel with type
     * "unknown" and empty placement. Writes to the sentinel are not stored in placements.
     */
    fun findPlacement(placement: String): AdsObject {
        // Sentinel default: its adsContent is only what the AdsObject constructor sets, so callers
        // such as showNativeAd see no cached ad for unknown placements.
        var ads = AdsObject("unknown", "", ArrayList(), ArrayList())
        for (item in placements) {
            if (item.placement == placement) {
                ads = item
                break
            }
        }
        return ads
    }

    /**
     * The activity parameter is not consulted; the answer depends only on the subscription flag.
     */
    fun isAdsRemoved(context: Activity): Boolean {
        return BillingManager.subscribed
    }

    /**
     * Back-navigation helper: either finishes the activity at once or shows inter_all_id first,
     * leaving finishing and the callback to FullScreenAdCallback.
     */
    fun showInterstitialThenFinish(
        activity: BaseBindingActivity<*>,
        lifecycleActivity: BaseBindingActivity<*>,
        callback: (Boolean) -> Unit
    ) {
        // Skip the ad when ads are removed or the back-home interstitial flag is off.
        if (
            isAdsRemoved(activity) ||
            !AdsRemoteConfig.isInterClickBackHomeEnabled()
        ) {
            // Inside this branch the flag can only be on when ads are removed, so this preload
            // runs only for subscribers. loadInterstitialAd then reports failure to a null
            // callback and requests nothing.
            if (AdsRemoteConfig.isInterClickBackHomeEnabled())
                loadInterstitialAd(
                    placement = "inter_all_id",
                    adsId = AdsRemoteConfig.getInterAllId(),
                    idHighAd = AdsRemoteConfig.getInterAllHighId(),
                    canRequest = shouldShowInterstitialOnClick(),
                    activity = activity,
                    lifecycleOwner = lifecycleActivity,
                    callback = null
                )
            activity.finish()
            callback(true)
            return
        }

        // The two activity arguments are passed separately: act receives the ad, while
        // lifecycleActivity scopes the show coroutine.
        showInterstitialAd(
            placement = "inter_all_id",
            act = activity,
            lifecycleOwner = lifecycleActivity,
            callback = FullScreenAdCallback(
                activity = activity,
                callback = callback
            )
        )
    }

    /**
     * Loads one banner into the given container and forwards all helper events to the caller. If
     * the billing or request gates fail, the callback gets a code 400 LoadAdError and no view is
     * touched.
     */
    fun loadBannerAd(
        placement: String, adsId: String, idHighAd: String,
        canRequest: Boolean, bottom: Boolean, activity: Activity,
        lifecycleOwner: LifecycleOwner, container: FrameLayout,
        callback: AdCallback,
    ) {
        // Proceeds only when AppInitializer.billingFailed is true; any other state reports the
        // failure immediately.
        if (!AppInitializer.billingFailed) {
            callback.onAdFailedToLoad(
                LoadAdError(
                    400, "failed to load ads or is purchased", "", null, null
                )
            )
            return
        }
        // Subscription, a false canRequest or no usable transport (see isNetworkAvailable) also
        // end the call with the same 400 error.
        if (
            BillingManager.subscribed ||
            !canRequest ||
            !isNetworkAvailable(activity)
        ) {
            callback.onAdFailedToLoad(
                LoadAdError(
                    400, "failed to load ads or is purchased", "", null, null
                )
            )
            return
        }
        // Position stays at the config default unless bottom is true, in which case it becomes
        // "bottom".
        val config = BannerAdConfig(
            placement = placement, adsId = adsId,
            isReviewEnabled = AdsRemoteConfig.isAppReviewEnabled(),
            idHighAd = idHighAd
        ).apply {
            if (bottom) position = "bottom"
        }
        // Shown before loading so the shimmer placeholder is visible; it may be hidden again just
        // below.
        container.isVisible = true
        val bannerAdsHelper = BannerAdHelper(
            activity = activity, lifecycleOwner = lifecycleOwner,
            config = config
        )
        // Relay that passes each banner event straight to the caller's callback without changing
        // it.
        bannerAdsHelper.callbacks += object : AdCallback {
            override fun onAdLoaded(ad: ContentAd) {
                callback.onAdLoaded(ad)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                callback.onAdFailedToLoad(adError)
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }

            override fun onAdFailedToShow(adError: AdError) {
                callback.onAdFailedToShow(adError)
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }
        }
        runCatching {
            bannerAdsHelper.apply {
                this.container = container
                shimmer = container.findViewById(R.id.shimmer_container_banner)
                // Between CREATED and RESUMED inclusive, a false canShowAds() hides both the
                // container and the shimmer. runCatching swallows any exception from the view
                // lookup, and load still runs afterward.
                val currentState = lifecycleOwner.lifecycle.currentState
                if (currentState >= Lifecycle.State.CREATED &&
                    currentState <= Lifecycle.State.RESUMED && !canShowAds()
                ) {
                    container.isVisible = false
                    shimmer?.isVisible = false
                }
            }
        }
        // The request starts only after the callbacks are attached, so the relay above receives
        // its events.
        bannerAdsHelper.load(AdRequest.Ready)
    }

    /**
     * Loads an interstitial into the placement cache. A cached ad is returned without a new
     * request, concurrent loads are collapsed through isAdsLoading, and going offline can trigger
     * a single connectivity prompt that retries the load.
     */
    fun loadInterstitialAd(
        placement: String, adsId: String, idHighAd: String,
        canRequest: Boolean, activity: Activity,
        lifecycleOwner: LifecycleOwner, callback: AdRequestCallback?,
    ) {
        if (!AppInitializer.billingFailed) {
            callback?.onAdFailedToLoad(
                LoadAdError(
                    400, "failed to load ads or is purchased", "", null, null
                )
            )
            return
        }
        // Registers the placement as "inter" so the found entry is the stored one, not the
        // sentinel, and loading state persists.
        registerPlacement(placement, "inter")
        val ads = findPlacement(placement)
        // A cached ad short-circuits the request. When subscribed with nothing cached, adsContent
        // is null, so the else branch reports failure.
        if (ads.adsContent != null || BillingManager.subscribed) {
            if (ads.adsContent is ContentAd)
                callback?.onAdLoaded(ads.adsContent as ContentAd)
            else
                callback?.onAdFailedToLoad(
                    LoadAdError(
                        400, "failed to load ads or is purchased", "", null, null
                    )
                )
            return
        }

        // isAdsLoading is set before the request and cleared in both result callbacks, so
        // overlapping calls for one placement cause at most one request.
        if (canRequest && isNetworkAvailable(activity) && !ads.isAdsLoading) {
            ads.isAdsLoading = true
            val config = InterstitialAdConfig(
                adsId = adsId, idHighAd = idHighAd,
                isReviewEnabled = AdsRemoteConfig.isAppReviewEnabled(),
                isVersionTestAds = false,
                placement = placement
            )
            // Helpers are per-placement instances; the config must be set before
            // requestInterstitialAds so the request uses these ids and flags.
            InterstitialAdsHelper.getInstance(placement).config = config
            InterstitialAdsHelper.getInstance(placement).requestInterstitialAds(
                activity = activity,
                callback = object : AdRequestCallback {
                    override fun onAdLoaded(ad: ContentAd?) {
                        ads.isAdsLoading = false
                        ads.adsContent = ad
                        callback?.onAdLoaded(ad)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        ads.isAdsLoading = false
                        ads.adsContent = null
                        callback?.onAdFailedToLoad(adError)
                    }
                }
            )
            return
        }
        // Offline with forced internet on: posts one prompt to the main looper, and the lambda
        // replays this same call with identical arguments.
        if (canRequest && !isNetworkAvailable(activity) && AdsRemoteConfig.isForceInternetConnected() && !retryPending) {
            retryPending = true
            Handler(Looper.getMainLooper()).post {
                CheckNetworkUtil.checkAndAskInternet(activity) {
                    loadInterstitialAd(
                        placement, adsId, idHighAd,
                        canRequest, activity,
                        lifecycleOwner, callback
                    )
                }
            }
            return
        }
        // If a request is already in flight, this caller gets no callback; only the first caller's
        // callback, captured above, receives the result.
        if (!ads.isAdsLoading)
            callback?.onAdFailedToLoad(
                LoadAdError(400, "failed to load ads", "", null, null)
            )
    }

    /**
     * Native counterpart of loadInterstitialAd, with the same cache, loading flag and retry
     * pattern. useCache is passed to NativeAdConfig as number.
     */
    fun loadNativeAd(
        placement: String, adsId: String, idHighAd: String,
        canRequest: Boolean, useCache: Int, activity: Activity,
        lifecycleOwner: LifecycleOwner, callback: NativeAdListener?,
    ) {
        if (!AppInitializer.billingFailed) {
            callback?.onAdFailedToLoad(
                LoadAdError(
                    400, "failed to load ads or is purchased", "", null, null
                )
            )
            return
        }
        registerPlacement(placement, "native")
        val ads = findPlacement(placement)
        // Stored before any early return, so the latest caller's listener replaces earlier ones
        // and receives the in-flight result.
        ads.adsCallback = callback
        if (ads.adsContent != null || BillingManager.subscribed) {
            if (ads.adsContent is ContentAd)
                callback?.onAdLoaded(ads.adsContent as ContentAd)
            else
                callback?.onAdFailedToLoad(
                    LoadAdError(
                        400, "failed to load ads or is purchased", "", null, null
                    )
                )
            return
        }
        // Only the first qualifying call creates a NativeAdHelper; later calls while loading just
        // swap the stored listener.
        if (canRequest && isNetworkAvailable(activity) && !ads.isAdsLoading) {
            ads.isAdsLoading = true
            val nativeAdHelper = NativeAdHelper(
                activity = activity, lifecycleOwner = lifecycleOwner,
                config = NativeAdConfig(
                    idAds = adsId,
                    fallbackAdUnitId = idHighAd,
                    enabled = AdsRemoteConfig.isAppReviewEnabled(),
                    number = useCache,
                    adPlacement = placement
                )
            )
            nativeAdHelper.requestAds(NativeAdState.Empty)
            // Reads ads.adsCallback when each event fires rather than capturing callback, so
            // events reach whichever listener was stored last.
            nativeAdHelper.callbacks.add(object : NativeAdListener {
                override fun onAdLoaded(ad: ContentAd) {
                    ads.isAdsLoading = false
                    ads.adsContent = ad
                    (ads.adsCallback as? NativeAdListener)?.onAdLoaded(ad)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    ads.isAdsLoading = false
                    (ads.adsCallback as? NativeAdListener)?.onAdFailedToLoad(adError)
                }

                override fun onAdClicked() {
                    ads.isAdsLoading = false
                    (ads.adsCallback as? NativeAdListener)?.onAdClicked()
                }

                override fun onAdImpression() {
                    ads.isAdsLoading = false
                    (ads.adsCallback as? NativeAdListener)?.onAdImpression()
                }
            })
            return
        }
        // The retry depends on isNativeLanguageEnabled instead of canRequest. The listener is
        // copied out first so the replayed call keeps the same receiver.
        if (AdsRemoteConfig.isNativeLanguageEnabled() && !isNetworkAvailable(activity) && AdsRemoteConfig.isForceInternetConnected() && !retryPending) {
            val listener = ads.adsCallback as? NativeAdListener
            retryPending = true
            Handler(Looper.getMainLooper()).post {
                CheckNetworkUtil.checkAndAskInternet(activity) {
                    loadNativeAd(
                        placement, adsId, idHighAd,
                        canRequest, useCache,
                        activity, lifecycleOwner,
                        listener
                    )
                }
            }
            return
        }
        // As with interstitials, a caller arriving while a load is in flight gets no immediate
        // failure.
        if (!ads.isAdsLoading)
            callback?.onAdFailedToLoad(
                LoadAdError(400, "failed to load ads", "", null, null)
            )
    }

    /**
     * Shows a cached interstitial through its per-placement helper. The wrapped listener forwards
     * events to the platform callback and schedules the next preload. Every rejected path reports
     * through onAdFailedToShowFullScreenContent.
     */
    fun showInterstitialAd(
        placement: String, act: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: FullScreenContentCallback,
    ) {
        val ads = findPlacement(placement)
        // Subscribers always get a failure, but the inter_all_id and inter_resume_id placements
        // still go through loadInterstitialAd, which fails fast for them.
        if (BillingManager.subscribed) {
            callback.onAdFailedToShowFullScreenContent(
                AdError(400, "load ads failed", "")
            )
            if (ads.placement == "inter_all_id") {
                lastInterstitialTime = System.currentTimeMillis()
                loadInterstitialAd(
                    placement = "inter_all_id",
                    adsId = AdsRemoteConfig.getInterAllId(),
                    idHighAd = AdsRemoteConfig.getInterAllHighId(),
                    canRequest = shouldShowInterstitialOnClick(),
                    activity = act,
                    lifecycleOwner = lifecycleOwner,
                    callback = null
                )
            }
            if (ads.placement == "inter_resume_id") {
                loadInterstitialAd(
                    placement = "inter_resume_id",
                    adsId = "ca-app-pub-0000000000000000/1111111111",
                    idHighAd = "",
                    canRequest = AdsRemoteConfig.isInterResumeEnabled(),
                    activity = act,
                    lifecycleOwner = lifecycleOwner,
                    callback = null
                )
            }
            return
        }
        // inter_all_id is shown at most once per interval, and never more often than every 30 seconds
        if (ads.placement == "inter_all_id") {
            // getInterstitialInterval is read as milliseconds and floored at 30 s. Example: 45000
            // gives 45; 20000 gives 20/1000 = 20, which is not above 30, so 30.
            val interInterval =
                if ((AdsRemoteConfig.getInterstitialInterval() / 1000) > 30) AdsRemoteConfig.getInterstitialInterval() / 1000
                else 30
            // True when the last attempt lies inside the window. With 30 s, an attempt 20 s after
            // the previous one is rejected.
            val timeOut = lastInterstitialTime > System.currentTimeMillis() - interInterval * 1000
            if (timeOut) {
                callback.onAdFailedToShowFullScreenContent(
                    AdError(400, "load ads failed", "")
                )
                // A rejected attempt also resets the clock, so with a 30 s window, attempts every
                // 20 s keep being rejected.
                lastInterstitialTime = System.currentTimeMillis()
                loadInterstitialAd(
                    placement = "inter_all_id",
                    adsId = AdsRemoteConfig.getInterAllId(),
                    idHighAd = AdsRemoteConfig.getInterAllHighId(),
                    canRequest = shouldShowInterstitialOnClick(),
                    activity = act,
                    lifecycleOwner = lifecycleOwner,
                    callback = null
                )
                return
            }
        }
        // Same per-placement instance that loadInterstitialAd configured, so counter, state and
        // loadedAd refer to the ad cached for this placement.
        val helper: InterstitialAdsHelper = InterstitialAdsHelper.getInstance(placement)
        // Translates helper events into FullScreenContentCallback calls and handles cache clearing
        // and preloading for the next show.
        val listener = object : FullScreenListener {
            // onAdShown has already cleared adsContent, so the inter_all_id reload here is not
            // short-circuited by the cached-ad check. The time is recorded at dismissal, so the
            // interval counts from when the user closes the ad.
            override fun onAdDismissed() {
                callback.onAdDismissedFullScreenContent()
                if (ads.placement == "inter_all_id") {
                    lastInterstitialTime = System.currentTimeMillis()
                    loadInterstitialAd(
                        placement = "inter_all_id",
                        adsId = AdsRemoteConfig.getInterAllId(),
                        idHighAd = AdsRemoteConfig.getInterAllHighId(),
                        canRequest = shouldShowInterstitialOnClick(),
                        activity = act,
                        lifecycleOwner = lifecycleOwner,
                        callback = null
                    )
                }
                if (ads.placement == "inter_resume_id") {
                    loadInterstitialAd(
                        placement = "inter_resume_id",
                        adsId = "ca-app-pub-0000000000000000/1111111111",
                        idHighAd = "",
                        canRequest = AdsRemoteConfig.isInterResumeEnabled(),
                        activity = act,
                        lifecycleOwner = lifecycleOwner,
                        callback = null
                    )
                } else
                    ads.adsContent = null
            }

            override fun onAdFailedToShow(adError: AdError) {
                callback.onAdFailedToShowFullScreenContent(adError)
                if (ads.placement == "inter_resume_id") {
                    loadInterstitialAd(
                        placement = "inter_resume_id",
                        adsId = "ca-app-pub-0000000000000000/1111111111",
                        idHighAd = "",
                        canRequest = AdsRemoteConfig.isInterResumeEnabled(),
                        activity = act,
                        lifecycleOwner = lifecycleOwner,
                        callback = null
                    )
                } else
                    ads.adsContent = null
            }

            override fun onAdClicked() {}
            // Clears the cache before notifying, so no later show or load treats this consumed ad
            // as still available.
            override fun onAdShown() {
                ads.adsContent = null
                callback.onAdShowedFullScreenContent()
            }
        }
        // With interval 1 the counter is never incremented, and counter % 1 is always 0, so every
        // call may show.
        val interval = helper.config.interval
        if (interval != 1) {
            helper.counter += 1
        }
        // Example with interval 3: counter goes 1, 2, 3 over three calls, and only the third can
        // show, and only if an ad is loaded and the state is Loaded.
        if ((helper.counter % interval) == 0 && (
                    helper.loadedAd != null && helper.state == AdState.Loaded
            )
        ) {
            // Even on the show turn, the call fails with code 1999 if the shared AdMob manager
            // reports not ready.
            if (!AdmobManager.getInstance().isReady()) {
                Log.e(InterstitialAdsHelper.TAG, "forceShowInterstitial: interval InValid")
                listener.onAdFailedToShow(AdError(1999, "Show ads interval InValid", ""))
                return
            }
            // The catch handles only exceptions thrown while launching. It then cancels the helper
            // job, dismisses its dialog and clears forceShowing before reporting failure.
            try {
                lifecycleOwner.lifecycleScope.launch {
                    helper.forceShowInterstitial(
                        activity = act,
                        lifecycleOwner = lifecycleOwner,
                        listener = listener
                    )
                }
            } catch (e: Exception) {
                helper.cancelJob()
                helper.dismissDialog()
                InterstitialShowState.forceShowing = false
                Log.e(InterstitialAdsHelper.TAG, "forceShowInterstitial: Exception ${e.message}")
                listener.onAdFailedToShow(AdError(1999, e.message.toString(), ""))
            }
            return
        } else if (helper.counter % interval == (if (interval > 2) interval - 1 else 1) && helper.state != AdState.Loading) {
            InterstitialShowState.forceShowing = false
            Log.e(InterstitialAdsHelper.TAG, "forceShowInterstitial: InValid")
            listener.onAdFailedToShow(AdError(1999, "Show ads InValid", ""))
            return
        }
        // Every path that does not reach the show clears forceShowing and reports failure through
        // the listener, so the caller always gets a result.
        InterstitialShowState.forceShowing = false
        Log.e(InterstitialAdsHelper.TAG, "forceShowInterstitial: InValid")
        listener.onAdFailedToShow(AdError(1999, "Show ads InValid", ""))
        return
    }

    /**
     * Displays the cached native ad for a placement into frAd. If none is cached, frAd is cleared
     * and onReloadAds is called so the caller can request another.
     */
    fun showNativeAd(
        placement: String, activity: Activity,
        @LayoutRes layoutId: Int,
        frAd: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout,
        onReloadAds: () -> Unit,
    ) {
        val ads = findPlacement(placement)
        // The type check also rejects a cached value that is not ContentAd, treating it like an
        // empty cache.
        if (ads.adsContent == null || ads.adsContent !is ContentAd) {
            frAd.removeAllViews()
            onReloadAds.invoke()
            return
        }
        // The two onboarding placements are left at their current visibility; every other
        // placement is made visible before the ad is shown.
        if (ads.placement != "native_onboarding_id" &&
            ads.placement != "native_onboarding2_id"
        ) {
            frAd.isVisible = true
        }
        // The cached ad is handed to the shared manager's renderer. The listener clears the cache
        // and asks for a reload on show or error.
        AdmobManager.getInstance().showNativeAd(
            activity = activity,
            nativeAd = ads.adsContent as ContentAd,
            layoutId = layoutId,
            frAd = frAd,
            shimmerFrameLayout = shimmerFrameLayout,
            listener = object : NativeShowCallback {
                fun onAdLoaded(ad: ContentAd) {
                    ads.adsContent = null
                    onReloadAds.invoke()
                }

                fun onAdFailedToLoad(adError: LoadAdError) {
                    frAd.removeAllViews()
                    ads.adsContent = null
                    onReloadAds.invoke()
                }

                fun onAdClicked() {
                    ads.adsContent = null
                }

                // On a render error the partially filled container is emptied before the reload.
                override fun onError(adError: AdError) {
                    frAd.removeAllViews()
                    ads.adsContent = null
                    onReloadAds.invoke()
                }

                fun onAdDismissed() {
                    ads.adsContent = null
                    onReloadAds.invoke()
                }

                override fun onShown() {
                    ads.adsContent = null
                    onReloadAds.invoke()
                }
            }
        )
        // Cleared right after handing off, so each cached native ad is shown at most once, even if
        // no listener event arrives.
        ads.adsContent = null
    }

    /**
     * Checks only the active network's transports. Null capabilities, for example with no active
     * network, give false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // Only cellular, Wi-Fi or Ethernet count as available; any other transport on its own
        // returns false.
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
        return false
    }
}
