/*
 * Shows an app-open ad when an activity starts while the process lifecycle is still CREATED, which
 * means the app is returning from the background. It builds an AppOpenAdManager from the config
 * and registers itself both as a lifecycle observer and for activity callbacks. The matched flag
 * is recomputed on create, start and stop against the excluded activities. The companion helpers
 * let other code dismiss the loading dialog and notify every listener.
 */
package com.ads.admob.helper.appoppen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import v3.AdEventListener
import display.InterstitialShowState
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import dialog.LoadingDialog
import kotlinx.coroutines.launch
import app.ads2.AppOpenAdManager
import app.ads2.AppOpenConfig
import app.ads2.AppResumeListener
import app.ads2.showResumeCoroutine
import java.util.concurrent.CopyOnWriteArrayList

class AppResumeAdHelper(
    private val application: GlobalApp,
    private val lifecycleOwner: LifecycleOwner,
    private val config: AppOpenConfig
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The copy-on-write list lets forEachListener iterate over a snapshot even while the list
     * changes.
     */
    private val listeners = CopyOnWriteArrayList<AdEventListener>()
    val adLoader: AppOpenAdManager?
    private val tag = AppResumeAdHelper::class.simpleName
    /**
     * While this is true, onActivityStarted shows no new ad.
     */
    var isShowingAd = false
    private val enabled = true
    var loadingDialog: LoadingDialog? = null
    /**
     * When set, each activity pause triggers a new ad load.
     */
    var adEnabledOnPause = false
    /**
     * This holds the result for the most recent activity callback, so it may refer to the activity
     * that started last.
     */
    private var matched = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        adLoader = AppOpenAdManager()
        adLoader?.adUnitId = config.id
        adLoader?.config = config
        adLoader?.listener = AppResumeListener(this)
        application.registerActivityLifecycleCallbacks(this)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!enabled) return
        // The loop stops true at the first match and otherwise ends false. With an empty list it
        // stays unchanged. Classes from different packages that share a simple name also match.
        for (cls in config.excludedActivities) {
            if (cls.simpleName == activity::class.simpleName) {
                matched = true
                break
            } else {
                matched = false
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (!enabled) return
        Log.e(tag, "onActivityStarted: ${activity::class.simpleName}")
        for (cls in config.excludedActivities) {
            if (cls.simpleName == activity::class.simpleName) {
                matched = true
                break
            } else {
                matched = false
            }
        }

        // When an ad was clicked and the activity isn't excluded, the flag is cleared and this start
        // shows no ad.
        if (InterstitialShowState.adClicked && (!matched)) {
            InterstitialShowState.adClicked = false
            return
        }
        // An ad shows only if none is showing, the activity isn't excluded, no interstitial is
        // being forced and no ad was clicked, and the process lifecycle is still CREATED.
        if (!isShowingAd && !matched && !InterstitialShowState.forceShowing && (!InterstitialShowState.adClicked) && enabled && lifecycleOwner.lifecycle.currentState == Lifecycle.State.CREATED) {
            // The field is copied to a local so the null check and the isAdAvailable check apply
            // to one value.
            val ad = adLoader
            if (ad != null && ad.isAdAvailable) {
                // The show runs in the owner's lifecycle scope and is cancelled if that scope
                // ends.
                lifecycleOwner.lifecycleScope.launch {
                    showResumeCoroutine(
                        this@AppResumeAdHelper,
                        activity
                    )
                }
            }
        }
    }

    /**
     * Stopping re-runs the same exclusion check, so matched follows the activity being stopped.
     */
    override fun onActivityStopped(activity: Activity) {
        if (!enabled) return
        for (cls in config.excludedActivities) {
            if (cls.simpleName == activity::class.simpleName) {
                matched = true
                break
            } else {
                matched = false
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityResumed(activity: Activity) {
        return
    }

    override fun onActivityPaused(activity: Activity) {
        // Preloading on pause gives the next start an ad that is already available.
        if (adEnabledOnPause) adLoader?.loadAd(application)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {

        /**
         * The reference is cleared even when dismiss throws, so no stale dialog is kept.
         */
        fun dismissDialog(helper: AppResumeAdHelper) {
            try {
                helper.loadingDialog?.dismiss()
                helper.loadingDialog = null
            } catch (e: Exception) {
                helper.loadingDialog = null
                e.printStackTrace()
            }
        }

        /**
         * Calls the action once for each listener, in list order.
         */
        fun forEachListener(helper: AppResumeAdHelper, action: (AdEventListener) -> Unit) {
            for (listener in helper.listeners) action.invoke(listener)
        }
    }
}
