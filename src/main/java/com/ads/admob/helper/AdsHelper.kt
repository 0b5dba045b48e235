/*
 * Base class for ad helpers that holds a context, a lifecycle owner and a config of type C, copies
 * the owner's lifecycle events into a state flow, and offers checks and logging for subclasses.
 * The observer is added from a main-thread coroutine and removes itself at ON_DESTROY, so the
 * state stops changing after that. hasConsent calls canShowAds and isNetworkConnected before it
 * reads the stored consent string.
 */
package com.ads.admob.helper

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import config.AdConfig
import app.consent.ConsentInfoHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdsHelper<C: AdConfig, P>(
    internal val context: Context,
    val lifecycleOwner: LifecycleOwner,
    open val adConfig: C
)
{
    /**
     * This is the runtime class name of the context, and each log line puts it after the helper's
     * own class name.
     */
    private val tag = context::class.java.simpleName
    /**
     * Starts false and nothing in this class sets it, so isActive reports whatever subclasses
     * store here.
     */
    protected val active = AtomicBoolean(false)

    /**
     * Holds ON_ANY until the first lifecycle event arrives, then the latest event.
     */
    protected val state: MutableStateFlow<Lifecycle.Event>
    val enabled = true

    init {
        state = MutableStateFlow(Lifecycle.Event.ON_ANY)
        // The observer is added on Main because Lifecycle.addObserver must run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The compare-and-set loop retries until the swap succeeds, so it simply
                    // replaces the value; for example, ON_START becomes ON_RESUME.
                    while (true) {
                        val before = state.value
                        if (state.compareAndSet(before, event)) {
                            break
                        }
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    // The remote factory is never initialized here, so the local checks in the catch block decide.
    fun hasConsent(): Boolean = try {
        throw IllegalStateException("SamsungRemoteFactory is not initialized. Call initialize() first.")
    } catch (e: Exception) {
        // Stays false when ads can't show or there is no network.
        var consented = false
        if (canShowAds() && isNetworkConnected()) {
            // In that case the context must be an Activity, or the cast throws.
            val activity = context as Activity
            ConsentInfoHolder(activity)
            // In the IAB TCF consent string, character 0 is purpose 1. For example, "1011" gives
            // true and "0111" gives false.
            val consentResult = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                .getString("IABTCF_PurposeConsents", "")
            Log.d("ConsentManager", "consentResult: $consentResult")
            // An empty consent string counts as consent
            consented = if (consentResult!!.isNotEmpty()) consentResult[0].toString() == "1" else true
        }
        consented
    }

    fun canShowAds(): Boolean = try {
        throw IllegalStateException("SamsungRemoteFactory is not initialized. Call initialize() first.")
    } catch (e: Exception) {
        Log.e("TAG", "canShowAds: " + adConfig.canShow())
        adConfig.canShow()
    }

    fun isActive(): Boolean {
        return active.get()
    }

    fun isNetworkConnected(): Boolean {
        // Any failure in the lookup counts as offline, and so does a null active network.
        val ni = try { (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo } catch (_: Throwable) { null }
        return ni != null && ni.isConnected
    }

    fun logCancelled(prepend: String) {
        log("$prepend not execute because has called cancel()")
    }

    fun log(message: String) {
        Log.d(javaClass.simpleName, "$tag: $message")
    }
}
