/*
 * Loads and shows banner, native and interstitial ads, picking AdMob or AppLovin MAX for each ad
 * unit from AdUtils.getNetwork(adId), where 0 selects AdMob and 1 selects MAX. Every load method
 * and showNativeAd first require FirebaseTracker.instance and log a request or show event. They
 * then wrap the caller's callback in one of the nested listener classes, which log a Firebase
 * event for most callbacks they forward; the AdMob-only variants also attach a paid-event listener
 * once an ad loads. Loaded ads reach callers as NativeAd2 holders, and the show methods branch on
 * the holder's type to render or present them. init must run before isReady, because it stores the
 * AdConfig whose interval isReady compares against lastLoadTime.
 */
package ads3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView


import com.adjust.sdk.Adjust
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import ads2.NativeShowCallback
import app.ads.AdEventForwarder
import app.ads.AdUtils
import app.ads.VideoLifecycleListener
import app.ads.forwarding.MaxInterstitialAdForwarder
import app.ads.forwarding.MaxInterstitialListener
import app.callbacks.AdViewListener
import app.startup.EmptyAction
import adsconfig.AdConfig
import addata.NativeAd2
import tracking.FirebaseTracker
import integrations.MaxNativeAdListener
import integrations.ServiceAdapter
import maxbanner.MaxBannerListener
import fullscreen.FullScreenCallbackAdapter
import fullscreen.InterstitialLoadCallbackAdapter
import v3.AdCallback
import adcallback.InterstitialAdCallback
import listener.NativeAdListener

/**
 * Routes each ad format to AdMob or AppLovin MAX by the value of AdUtils.getNetwork(adId), and logs a Firebase
 * event at each request and callback.
 */
class AdManager2 : AdManager, AdsManager {
    /**
     * Instance copy of the simple class name, returned through logTag for the AdManager and
     * AdsManager interfaces.
     */
    val TAG = AdManager2::class.simpleName
    override val logTag get() = TAG

    companion object {
        /**
         * A second copy of the same name held in the companion; the shown methods log with literal
         * tags instead.
         */
        private val _tag = AdManager2::class.simpleName
    }


    /**
     * Epoch milliseconds of the last recorded load, read by isReady. It starts at 0, so until
     * something writes it, the elapsed time is the whole clock value and isReady is true for any
     * normal interval.
     */
    var lastLoadTime = 0L
    override fun isReady(): Boolean {
        // Elapsed time is compared with a strict greater-than. Example: with loadIntervalMillis
        // 30000 and lastLoadTime 10 seconds ago, 10000 > 30000 is false; once 30001 ms have passed
        // it turns true. Calling this before init throws, because mexaAdConfig is lateinit.
        val ts = (System.currentTimeMillis() - lastLoadTime)
        return ts > mexaAdConfig.loadIntervalMillis
    }

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mexaAdConfig: AdConfig
    override fun init(context: GlobalApp, adMobConfig: AdConfig, onFinished: EmptyAction) {
        // The config is stored synchronously, before the coroutine starts, so isReady works as
        // soon as init returns, even while SDK setup is still running on the IO dispatcher.
        mexaAdConfig = adMobConfig
        // A fresh BooleanRef starts false and is handed to the init coroutine as a mutable flag it
        // can share.
        val isInitialized = Ref.BooleanRef()
        // Runs on a new CoroutineScope that nothing here keeps or cancels, so init returns at once
        // and does not wait for setup.
        CoroutineScope(Dispatchers.IO).launch {
            AdSdkInitCoroutine(
                context,
                this@AdManager2,
                adMobConfig,
                isInitialized,
                onFinished
            ).run()
        }
    }

    /** Forwards activity pause and resume to Adjust. */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        /**
         * Adjust's session tracking is driven by these two callbacks. The other lifecycle events
         * are deliberately left empty.
         */
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    override fun loadBanner(
        context: Context,
        adId: String,
        adPlacement: String,
        collapsible: String?,
        widthDp: Int,
        mediumRectangle: Boolean,
        decorator: AdCallback
    ) {

        // A missing tracker throws out of loadBanner before any SDK call, so the decorator gets no
        // callback in that case.
        val tracker = FirebaseTracker.instance
            ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
        tracker.logEvent(null, "ad_banner_load")
        // The network code decides the branch: 0 goes to AdMob in the else branch, and 1 goes to
        // MAX. Any other value starts no load and sends no callback.
        val network: Int = AdUtils.getNetwork(adId)
        if (network != 0) {
            // AppLovin MAX
            if (network == 1) {
                // The MAX path wraps the decorator in BannerTrackingListener, which logs events
                // but attaches no paid-event listener.
                val adCallback: AdCallback = BannerTrackingListener(decorator)
                try {
                    // Constructing, wiring and loading all sit inside the try, so an exception
                    // from any of them reaches the callback as a load failure with code 1999.
                    val maxAdView = MaxAdView(adId, context)
                    maxAdView.setListener(MaxBannerListener(AdUtils, adCallback, maxAdView))
                    // The ServiceAdapter argument differs by format (1 here and for interstitials,
                    // 0 for native); it is passed through as is.
                    maxAdView.setRevenueListener(ServiceAdapter(1))
                    maxAdView.loadAd()
                } catch (err: Exception) {
                    // err.message may be null, and Kotlin's toString on a null value yields the
                    // text "null", so the error message is never null.
                    adCallback.onAdFailedToLoad(
                        LoadAdError(
                            1_999,
                            err.message.toString(),
                            "",
                            null,
                            null
                        )
                    )
                }
            }
        } else {
            // AdMob
            val adCallback: AdCallback = BannerPaidTrackingListener(decorator, adPlacement, adId)
            // The AdMob path uses BannerPaidTrackingListener so that a loaded banner also gets a
            // paid-event listener.
            try {
                val adView = AdView(context)
                adView.adUnitId = adId
                // The context is cast to Activity here. A non-Activity context throws
                // ClassCastException, which the surrounding catch turns into a load failure with
                // code 1991.
                adView.adSize = AdUtils.getAdSize(context as Activity, mediumRectangle, widthDp)
                // Software rendering is set on the banner view before it loads.
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // AdViewListener receives both the wrapped callback and the view, so it can report
                // this AdView back through the callback chain.
                adView.adListener = AdViewListener(adCallback, adView)
                (if (collapsible == null)
                    AdUtils.buildRequest()
                else try {
                    // If building a request from collapsible throws, the default request is used
                    // and the load goes ahead.
                    AdUtils.buildRequest(collapsible)
                } catch (e: Exception) {
                    // Fallback to the plain request if building the collapsible one throws.
                    AdUtils.buildRequest()
                }).let {
                    // The request chosen by the if/else expression is passed to loadAd through
                    // let.
                    adView.loadAd(it)
                }
            } catch (err: Exception) {
                // AdMob-side failures use code 1991, so the two networks' synchronous errors can
                // be told apart from the MAX path's 1999.
                adCallback.onAdFailedToLoad(
                    LoadAdError(
                        1_991,
                        err.message.toString(),
                        "",
                        null,
                        null
                    )
                )
            }
        }
    }

    override fun loadNativeAd(
        context: Context,
        adId: String,
        adPlacement: String,
        callback: NativeAdListener
    ) {
        // As with banners, a missing tracker throws before any load starts.
        val tracker = FirebaseTracker.instance
            ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
        tracker.logEvent(null, "ad_native_request")
        val network: Int = AdUtils.getNetwork(adId)
        if (network != 0) {
            // AppLovin MAX
            if (network == 1) {
                // MAX native ads get the logging-only listener; the loader itself is handed to
                // MaxNativeAdListener along with it.
                val trackingListener = NativeTrackingListener(callback)
                // The loader is configured with revenue and ad listeners before loadAd, so
                // callbacks from the load reach the tracking listener.
                MaxNativeAdLoader(adId, context).let {
                    it.setRevenueListener(ServiceAdapter(0))
                    it.setNativeAdListener(MaxNativeAdListener(AdUtils, trackingListener, it))
                    it.loadAd()
                }
            }
        } else {
            // AdMob
            NativePaidTrackingListener(callback, adPlacement, adId).let { adMobListener ->
                val builder = AdLoader.Builder(context, adId)
                // Video in native ads starts muted; these options go onto the loader that is
                // actually built below.
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptions: com.google.android.gms.ads.nativead.NativeAdOptions =
                    NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()
                builder.withNativeAdOptions(adOptions)
                // A second builder is created for the same ad unit and receives the same options,
                // the native-ad handler and an AdEventForwarder. Both the handler and the
                // forwarder report to the same NativePaidTrackingListener.
                AdLoader.Builder(context, adId)
                    .forNativeAd(MultiCallbackHandler(adMobListener, 1))
                    .withAdListener(AdEventForwarder(adMobListener))
                    .withNativeAdOptions(adOptions).build().run {
                        // The loader is built and started in one chain, and no reference to it is
                        // kept here.
                        loadAd(AdUtils.buildRequest())
                    }
            }
        }
    }

    override fun loadInterstitial(
        context: Context,
        adId: String,
        adPlacement: String,
        decorator: InterstitialAdCallback
    ) {
        // A missing tracker throws before the network is checked.
        val tracker = FirebaseTracker.instance
            ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
        tracker.logEvent(null, "ad_inter_request")
        // Only codes 0 and 1 are handled. The when has no else, so any other value starts nothing.
        when (AdUtils.getNetwork(adId)) {
            // AdMob
            0 -> {
                // AdMob interstitials load through the static InterstitialAd.load, and the adapter
                // reports to InterstitialPaidTrackingListener.
                InterstitialPaidTrackingListener(decorator, adPlacement, adId).let { adMobListener ->
                    InterstitialAd.load(
                        context,
                        adId,
                        AdUtils.buildRequest(),
                        InterstitialLoadCallbackAdapter(adMobListener)
                    )
                }
            }

            // AppLovin MAX
            1 -> {
                InterstitialTrackingListener(decorator).let {
                    // The context must be an Activity. This cast is not inside a try, so a
                    // ClassCastException goes straight out of loadInterstitial.
                    MaxInterstitialAd(adId, context as Activity).let { maxInterstitialAd ->
                        Log.d("MaxInterstitialAd", "requestInterstitialAd: id $adId")
                        maxInterstitialAd.setListener(
                            MaxInterstitialListener(
                                AdUtils,
                                adId,
                                it,
                                maxInterstitialAd
                            )
                        )
                        // The listener and the revenue listener are both set before loadAd, so
                        // load callbacks go through InterstitialTrackingListener.
                        maxInterstitialAd.setRevenueListener(ServiceAdapter(1))
                        maxInterstitialAd.loadAd()
                    }
                }
            }
        }
    }

    override fun showNativeAd(
        context: Context,
        nativeAd: NativeAd2,
        adLayoutId: Int,
        adPlaceHolder: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout?,
        adShowCallback: NativeShowCallback
    ) {

        // The tracker is checked before the holder type, so a missing tracker throws even for
        // unsupported holders.
        val firebaseTrackingManager = FirebaseTracker.instance
            ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
        firebaseTrackingManager.logEvent(null, "ad_native_call_show")
        // Each branch handles one NativeAd2 holder type: AdMob native, MAX native, or anything
        // else, which gets an error.
        if (nativeAd is NativeAd2.AdmobAd.NativeAdHolder) {
            val mNativeAd = nativeAd.ad
            // Inflating with a null parent yields an unattached NativeAdView. Layout params come
            // from the placeholder when the view is added below. The cast requires the layout's
            // root to be a NativeAdView.
            val adView = LayoutInflater.from(context).inflate(adLayoutId, null) as NativeAdView
            adView.apply {
                mediaView = adView.findViewById(R.id.ad_media)

                // The layout must supply a TextView with this id, because the headline is cast
                // without a null check just below.
                headlineView = adView.findViewById(R.id.ad_headline)

                bodyView = adView.findViewById(R.id.ad_body)

                callToActionView = adView.findViewById(R.id.ad_call_to_action)

                iconView = adView.findViewById(R.id.ad_app_icon)

                priceView = adView.findViewById(R.id.ad_price)

                starRatingView = adView.findViewById(R.id.ad_stars)

                advertiserView = adView.findViewById(R.id.ad_advertiser)
            }.apply {
                (headlineView as TextView).text = mNativeAd.headline

                // Media content is set only when the ad has some; otherwise the media view keeps
                // whatever the layout gave it.
                if (mNativeAd.mediaContent != null) {
                    mediaView?.apply {
                        mNativeAd.mediaContent?.let {
                            setMediaContent(it)
                        }
                    }
                }

                // Each optional asset below follows the same pattern: make the view visible if the
                // value exists, set the value, and otherwise hide the view. For example, a null
                // body leaves bodyView INVISIBLE, so it still takes up layout space.
                if (mNativeAd.body != null) {
                    bodyView?.visibility = View.VISIBLE
                }

                // A null bodyView skips the text assignment, but the elvis branch still runs only
                // when the body itself is null.
                mNativeAd.body?.let {
                    (bodyView as TextView?)?.let { textView ->
                        textView.text = it
                    }
                } ?: let {
                    bodyView?.visibility = View.INVISIBLE
                }

                if (mNativeAd.callToAction != null) {
                    callToActionView?.visibility = View.VISIBLE
                }
                mNativeAd.callToAction?.let {
                    (callToActionView as TextView?)?.let { textView ->
                        textView.text = it
                    }
                } ?: let { callToActionView?.visibility = View.INVISIBLE }


                // Icon visibility is set in a separate let from the image assignment below. A null
                // icon leaves iconView GONE rather than INVISIBLE, so it collapses in the layout,
                // unlike the text assets.
                mNativeAd.icon?.let {
                    iconView?.visibility = View.VISIBLE
                }

                mNativeAd.icon?.let {
                    (iconView as ImageView?)?.let { imageView ->
                        imageView.setImageDrawable(it.drawable)
                    }
                } ?: let {
                    // GONE is used here; the other missing assets use INVISIBLE.
                    iconView?.visibility = View.GONE
                }

                if (mNativeAd.price != null) {
                    priceView?.visibility = View.VISIBLE
                }
                mNativeAd.price?.let {
                    (priceView as TextView?)?.let { textView ->
                        textView.text = it
                    }
                } ?: let {
                    // A missing price keeps its space in the layout because it is made INVISIBLE.
                    priceView?.visibility = View.INVISIBLE

                }

                // starRating is a Double, converted to Float for the RatingBar.
                mNativeAd.starRating?.let {
                    starRatingView?.visibility = View.VISIBLE
                }

                mNativeAd.starRating?.let {
                    (starRatingView as RatingBar?)?.apply {
                        // The RatingBar cast requires ad_stars to be a RatingBar whenever it is
                        // present.
                        rating = it.toFloat()
                    }
                } ?: let {
                    starRatingView?.visibility = View.INVISIBLE

                }

                mNativeAd.advertiser?.let {
                    advertiserView?.visibility = View.VISIBLE
                }
                mNativeAd.advertiser?.let {
                    (advertiserView as TextView?)?.let { textView ->
                        textView.text = it
                    }
                } ?: let {
                    advertiserView?.visibility = View.INVISIBLE
                }
                // The ad is bound only after every asset view has been registered and filled in,
                // so the SDK sees the final views.
                setNativeAd(mNativeAd)

                // Video lifecycle callbacks are attached only when there is a video controller and
                // the media content reports video.
                val vc = mNativeAd.mediaContent?.videoController
                if (vc != null && mNativeAd.mediaContent?.hasVideoContent() == true) {
                    vc.setVideoLifecycleCallbacks(VideoLifecycleListener())
                }

                // Only attaching to the placeholder sits inside this try. Errors from inflation or
                // filling in the assets above propagate to the caller.
                try {
                    adPlaceHolder.apply {
                        visibility = View.VISIBLE
                        removeAllViews()
                        addView(adView)
                        shimmerFrameLayout?.visibility = View.GONE
                        // onShown is called inside the try, so an exception thrown by the callback
                        // itself is reported again through onError with code 99.
                        adShowCallback.onShown()
                    }
                } catch (err: Exception) {
                    // Code 99 marks a failure while attaching the view. The message is the
                    // exception's text, or "null".
                    adShowCallback.onError(
                        AdError(
                            99,
                            err.message.toString(),
                            ""
                        )
                    )
                }
            }
        } else if (nativeAd is NativeAd2.MaxAd.NativeHolder) {
            // As in the AdMob branch, the placeholder is shown, the shimmer hidden, then onShown.
            adPlaceHolder.removeAllViews()

            // Create a native ad view with the native ad view builder
            MaxNativeAdViewBinder.Builder(adLayoutId)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build()
                .run {
                    // A new MaxNativeAdView is built from the binder. The holder's own loader
                    // renders the holder's ad into it before the view is added.
                    MaxNativeAdView(this, context).let {
                        // render needs both the loader and the ad from the same holder. Unlike the
                        // AdMob branch, nothing here is wrapped in a try.
                        nativeAd.adLoader.render(it, nativeAd.ad)
                        adPlaceHolder.addView(it)
                        adPlaceHolder.visibility = View.VISIBLE
                        shimmerFrameLayout?.visibility = View.GONE
                        adShowCallback.onShown()
                    }
                }
        } else {
            // Holders of any other type, including interstitial or banner holders, end here with
            // code 1999.
            adShowCallback.onError(AdError(1999, "Ad Not support", ""))
        }

    }

    override fun showInterstitial(
        context: Activity,
        nativeAd: NativeAd2?,
        forceShowAdListener: InterstitialAdCallback
    ) {

        // No tracker check or request event here. The holder type again picks the network.
        if (nativeAd is NativeAd2.AdmobAd.InterstitialAdHolder) {
            val adInstance = nativeAd.ad
            // This is the top-level ads3.InterstitialTrackingListener, which takes the manager as
            // a second argument, not the one-argument nested class of the same name below.
            val baseFullScreenListener =
                ads3.InterstitialTrackingListener(forceShowAdListener, this@AdManager2)

            // A holder with no ad skips showing entirely and moves the caller straight to
            // onNextAction.
            if (adInstance == null) {
                baseFullScreenListener.onNextAction()
            } else {
                // The content callback is set before show, so events raised during show reach the
                // tracking listener.
                val adDismissedFullScreenContentCallback: FullScreenContentCallback =
                    FullScreenCallbackAdapter(baseFullScreenListener)
                adInstance.fullScreenContentCallback = adDismissedFullScreenContentCallback
                adInstance.show(context)
            }
        } else if (nativeAd is NativeAd2.MaxAd.InterstitialHolder) {
            // The MAX holder's ad is nullable; when it is null, both safe calls below are skipped.
            val interstitialAd = nativeAd.ad
            // TimestampedInterstitialListener also receives this manager, as the AdMob path's
            // listener does.
            val baseFullScreenListener: InterstitialAdCallback =
                TimestampedInterstitialListener(forceShowAdListener, this@AdManager2)
            Log.d("MaxInterstitialAd", "showInterstitial: ")
            // run executes only on a non-null ad and calls showAd with the Activity.
            interstitialAd?.run {
                showAd(context)
            }
            interstitialAd?.setListener(
                MaxInterstitialAdForwarder(
                    baseFullScreenListener,
                    AdUtils
                )
            )
        } else {
            // Any other holder, or a null nativeAd, is reported as a show failure with code 1999.
            forceShowAdListener.onAdFailedToShow(AdError(1999, "Ad Not support", ""))
        }
    }

    // banner
    class BannerTrackingListener(private val delegate: AdCallback) : AdCallback {
        /**
         * Used only for MAX banners. It logs ad_banner_loaded before notifying the delegate, while
         * every other callback notifies the delegate first and then logs. In each case a missing
         * tracker throws an IllegalStateException.
         */
        override fun onAdLoaded(data: NativeAd2) {
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_loaded")
            delegate.onAdLoaded(data)
        }

        /**
         * The delegate hears the click before the event is logged. If the tracker is missing at
         * that point, the exception is thrown after the delegate has already run.
         */
        override fun onAdClicked() {
            delegate.onAdClicked()
            // firebase tracking:: onAdClick
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_clicked")
        }

        override fun onAdImpression() {
            delegate.onAdImpression()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_impression")
        }

        /**
         * Load failures are forwarded unchanged, including the synthetic 1999 error built in
         * loadBanner.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            delegate.onAdFailedToLoad(loadAdError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_load_failed")
        }

        override fun onAdFailedToShow(adError: AdError) {
            delegate.onAdFailedToShow(adError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_show_failed")
        }
    }

    /** Banner callbacks that also attach a paid-event listener to AdMob banners. */
    class BannerPaidTrackingListener(
        private val delegate: AdCallback,
        private val adPlacement: String,
        private val adId: String
    ) : AdCallback {
        /** Notify onAdLoaded */
        override fun onAdLoaded(data: NativeAd2) {
            // The delegate is notified and the event logged before the paid listener is attached.
            // Paid events that arrive before this line finishes are not routed to
            // CallbackDispatcher2.
            delegate.onAdLoaded(data)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_loaded")
            // Only AdMob banner holders get a paid listener. The trailing 0 is passed through to
            // CallbackDispatcher2 as it stands.
            if (data is NativeAd2.AdmobAd.BannerAdHolder) {
                data.ad.onPaidEventListener =
                    CallbackDispatcher2(data, adPlacement, adId, 0)
            }
        }

        /** Notify onAdClicked */
        override fun onAdClicked() {
            delegate.onAdClicked()
            /// firebase tracking::onAdClick
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_clicked")
        }

        /** Notify onAdImpression */
        override fun onAdImpression() {
            delegate.onAdImpression()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_impression")
        }

        /** Notify onAdFailedToLoad */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            delegate.onAdFailedToLoad(loadAdError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_load_failed")
        }

        override fun onAdFailedToShow(adError: AdError) {
            delegate.onAdFailedToShow(adError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_banner_show_failed")
        }
    }

    /** Native ad callbacks that log tracking events. */
    class NativeTrackingListener(private val delegate: NativeAdListener) : NativeAdListener {
        /**
         * Used only for MAX native ads. Each callback forwards first and logs second, with the
         * same ad_native_* event names as NativePaidTrackingListener.
         */
        override fun onAdLoaded(data: NativeAd2) {
            delegate.onAdLoaded(data)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_loaded")
        }

        override fun onAdClicked() {
            delegate.onAdClicked()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_clicked")
        }

        override fun onAdImpression() {
            delegate.onAdImpression()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_impression")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            delegate.onAdFailedToLoad(loadAdError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_load_failed")
        }
    }

    /** Native ad callbacks that also attach a paid-event listener to AdMob native ads. */
    class NativePaidTrackingListener(
        private val delegate: NativeAdListener,
        private val adPlacement: String,
        private val adId: String
    ) : NativeAdListener {
        /**
         * The delegate receives the holder before the paid listener is attached.
         */
        override fun onAdLoaded(data: NativeAd2) {
            delegate.onAdLoaded(data)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_loaded")
            // Only AdMob native holders get AdEventCallback, built with this placement and ad
            // unit.
            if (data is NativeAd2.AdmobAd.NativeAdHolder) {
                data.ad.setOnPaidEventListener(
                    AdEventCallback(data, adPlacement, adId)
                )
            }
        }

        override fun onAdClicked() {
            delegate.onAdClicked()
            // firebase tracking:: onAdClick
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_clicked")
        }

        override fun onAdImpression() {
            delegate.onAdImpression()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_impression")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            delegate.onAdFailedToLoad(loadAdError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_native_load_failed")
        }
    }

    /** [InterstitialTrackingListener] Interstitial */
    class InterstitialTrackingListener(private val delegate: InterstitialAdCallback) :
        InterstitialAdCallback {
        /**
         * Used only for MAX interstitials. Like BannerTrackingListener, it logs the loaded event
         * before forwarding; the other callbacks forward first and then log.
         */
        override fun onAdLoaded(data: NativeAd2?) {
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_loaded")
            delegate.onAdLoaded(data)
        }

        override fun onAdOpened() {
            delegate.onAdOpened()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_open")
        }

        override fun onAdClosed() {
            delegate.onAdClosed()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_closed")
        }

        /**
         * onNextAction is forwarded with no event logged, in this class and in
         * InterstitialPaidTrackingListener.
         */
        override fun onNextAction() {
            delegate.onNextAction()
        }

        override fun onAdClicked() {
            delegate.onAdClicked()
            // firebase tracking:: onAdClick
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_clicked")
        }

        override fun onAdImpression() {
            delegate.onAdImpression()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_impression")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            delegate.onAdFailedToLoad(loadAdError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_load_failed")
        }

        override fun onAdFailedToShow(adError: AdError) {
            delegate.onAdFailedToShow(adError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_show_failed")
        }
    }

    /** Interstitial callbacks that also attach a paid-event listener to AdMob interstitials. */
    class InterstitialPaidTrackingListener(
        private val delegate: InterstitialAdCallback,
        private val adPlacement: String,
        private val adId: String
    ) :
        InterstitialAdCallback {
        /**
         * ad_inter_loaded is logged for every call. The delegate is notified only when data is an
         * AdMob interstitial holder; a null or other holder is logged and goes no further.
         */
        override fun onAdLoaded(data: NativeAd2?) {
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_loaded")
            // After the delegate has the holder, an InterstitialPaidListener is attached with this
            // placement and ad unit.
            if (data is NativeAd2.AdmobAd.InterstitialAdHolder) {
                delegate.onAdLoaded(data)
                data.ad.onPaidEventListener =
                    InterstitialPaidListener(data, adPlacement, adId)
            }
        }

        override fun onAdOpened() {
            delegate.onAdOpened()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_open")
        }

        override fun onAdClosed() {
            delegate.onAdClosed()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_closed")
        }

        /**
         * Pass-through only; no Firebase event for the next-action step.
         */
        override fun onNextAction() {
            delegate.onNextAction()
        }

        override fun onAdClicked() {
            delegate.onAdClicked()
            // ad_inter_clicked
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_clicked")
        }

        override fun onAdImpression() {
            delegate.onAdImpression()
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_impression")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            delegate.onAdFailedToLoad(loadAdError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_load_failed")
        }

        override fun onAdFailedToShow(adError: AdError) {
            delegate.onAdFailedToShow(adError)
            val tracker = FirebaseTracker.instance
                ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
            tracker.logEvent(null, "ad_inter_show_failed")
        }
    }

}
