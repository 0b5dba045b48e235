/*
 * Runs one deferred action through a single Runnable type. The opcode picks a branch in run, which
 * casts target and payload to the types that branch expects and calls the matching handler. Each
 * opcode must be paired with objects of those types, or a ClassCastException is thrown when the
 * runnable executes, not when it is built. Several branches share one guard: they skip work while
 * SafeRunner reports the owning class as crashing, and pass any Throwable to
 * SafeRunner.handleThrowable instead of letting it leave the thread.
 */
package dispatch

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.velraria.finder.findbluetooth.headphone.ui.component.device_info.DeviceInfoActivity
import com.facebook.internal.w_2
import com.ironsource.cl
import com.ironsource.du
import com.ironsource.ir
import com.ironsource.kl
import com.ironsource.ku
import com.ironsource.kv
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mj
import com.ironsource.ml
import com.ironsource.mr
import com.ironsource.nu
import com.ironsource.u5_2
import com.ironsource.ur
import com.ironsource.yi
import com.ironsource.zk
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntry
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdView

import component.DeferredSet
import concurrent.ScheduledFutureTask
import event.Event
import event.EventSubscriber
import eventdata.GraphPayloads
import androidx.core.content.res.ResourcesCompat
import indexer.EventRelay
import indexer.ScreenIndexer
import deferred.ValueProvider
import safety.SafeRunner
import finder.scan.SignalMonitor
import sdk.ApiRequest
import sdk.LogTopic
import sdk.SdkCore
import sdk.SdkException
import app.queue.TaskList
import suggest.ViewWatcher

import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject

/**
 * The three fields are set once at construction and exposed as plain Java fields; run never
 * changes them, so running one instance again repeats the same action.
 */
class DispatchRunnable(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        // Opcodes 0 to 28 have their own branches; any other value, negative or larger, takes the
        // else branch and must carry a DiagnosticsTracker and a DiagnosticsEntry.
        when (opcode) {
            0 -> {
                // Target must be the font callback and payload the loaded Typeface, which is
                // handed over on whatever thread runs this.
                val callback = target as ResourcesCompat.FontCallback
                val typeface = payload as Typeface
                callback.onFontRetrieved(typeface)
            }

            // Always throws a NullPointerException.
            1 -> throw NullPointerException()

            2 -> {
                androidx.activity.f.m(payload)
                // Always throws a NullPointerException.
                throw NullPointerException()
            }

            // Opcodes 3 to 6 forward the cast objects to static helpers; opcode 6 passes them in
            // reverse order, the Uri before the ImageView.
            3 -> com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2, payload as AppLovinAd)

            4 -> com.applovin.impl.adview.a_2.e(target as com.applovin.impl.adview.a_2, payload as MotionEvent)

            5 -> MaxFullscreenAdImpl.e(target as MaxFullscreenAdImpl, payload as String)

            6 -> ImageViewUtils.e(payload as Uri, target as ImageView)

            7 -> {
                val activity = target as DeviceInfoActivity
                val signalStrength = payload as SignalMonitor.SignalStrength
                activity.updateStrength(signalStrength.level)
                val binding = activity.binding
                // Log-distance estimate: -59 dBm at one metre, free-space exponent, two decimals.
                val distance = (Math.pow(10.0, (-59 - signalStrength.rssi) / 20.0) * 100).roundToInt() / 100.0
                binding.distanceText.text = "$distance m"
            }

            8 -> {
                val applicationContext = target as Context
                val applicationId = payload as String
                if (!SafeRunner.isCrashing(SdkCore)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.a_2.a_3.a(applicationContext)
                            val preferences = applicationContext.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
                            // The key contains the application id, so each id keeps its own record
                            // of a sent install ping.
                            val pingKey = "ping" + applicationId
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val installEvent: JSONObject = try {
                                GraphPayloads.build(
                                    GraphPayloads.EventKind.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    com.facebook.appevents.i_2.a_2.a(applicationContext),
                                    SdkCore.isEventUsageLimited(applicationContext),
                                    applicationContext)
                            } catch (e: JSONException) {
                                // A JSON failure while building the payload is rethrown wrapped
                                // and ends this attempt before any request is made.
                                throw SdkException("An error occurred while publishing install.", e)
                            }
                            val installReferrer = com.facebook.appevents.j_2.a_2.d()
                            if (installReferrer != null) {
                                // The referrer is added only when one is available; otherwise the
                                // event goes out without that field.
                                installEvent.put("install_referrer", installReferrer)
                            }
                            val graphPath = String.format("%s/activities", applicationId)
                            val request = ApiRequest.newPostRequest(null, graphPath, installEvent, null)
                            // Because && short-circuits, executeAndWait is called only while no
                            // ping time is stored. The time is written only when the request
                            // returns no error, so after a failed request lastPing stays 0 and the
                            // ping is tried again on the next run.
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                // apply saves asynchronously, so the log line below can come
                                // before the value reaches disk.
                                editor.apply()
                                w_2.a_2.a(LogTopic.APP_EVENTS, SdkCore.TAG, "MOBILE_APP_INSTALL has been logged")
                            }
                        } catch (e: Exception) {
                            // Failures of the install ping are ignored.
                        }
                    } catch (e: Throwable) {
                        SafeRunner.handleThrowable(SdkCore, e)
                    }
                }
            }

            // The listener is cast twice; one that does not implement ProgressListener makes the
            // second cast throw ClassCastException.
            9 -> ((target as TaskList.Listener) as TaskList.ProgressListener).onProgress()

            10 -> {
                val view = target as View
                val watcher = payload as ViewWatcher
                if (!SafeRunner.isCrashing(ViewWatcher::class.java)) {
                    try {
                        // Only EditText views are passed on; any other view makes this branch do
                        // nothing.
                        if (view is EditText) {
                            watcher.handleEditText(view)
                        }
                    } catch (e: Throwable) {
                        SafeRunner.handleThrowable(ViewWatcher::class.java, e)
                    }
                }
            }

            11 -> {
                val eventName = target as String
                val parameters = payload as Bundle
                if (!SafeRunner.isCrashing(EventRelay::class.java)) {
                    try {
                        val context = SdkCore.getApplicationContext()
                        // Each relayed event builds a new instance from the application context,
                        // then passes the parameters bundle first and the event name second.
                        com.facebook.appevents.j_2(context, null).d(parameters, eventName)
                    } catch (e: Throwable) {
                        SafeRunner.handleThrowable(EventRelay::class.java, e)
                    }
                }
            }

            12 -> {
                val indexer = target as ScreenIndexer
                val indexingTask = payload as TimerTask
                if (!SafeRunner.isCrashing(ScreenIndexer::class.java)) {
                    try {
                        try {
                            // Cancelling the old timer first keeps at most one indexing timer per
                            // indexer, and clearing lastSnapshot makes the next run start without
                            // the previous snapshot.
                            indexer.timer?.cancel()
                            indexer.lastSnapshot = null
                            val timer = Timer()
                            // The task runs at once and then every 1000 ms on the new Timer's
                            // thread; if scheduling throws, the error is logged and indexer.timer
                            // is not replaced.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.timer = timer
                        } catch (e: Exception) {
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        SafeRunner.handleThrowable(ScreenIndexer::class.java, e)
                    }
                }
            }

            13 -> {
                val set = target as DeferredSet
                val provider = payload as ValueProvider<*>
                // The null check and the add run under the set's monitor, so they act as one step
                // for any other code that synchronizes on the same set.
                synchronized(set) {
                    if (set.values == null) {
                        // While values is null the provider is queued unresolved; once values
                        // exists, get() is called at once, still holding the lock.
                        set.pendingProviders.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }

            14 -> {
                // The entry's key is used as the subscriber; the entry's value is ignored.
                val entry = target as Map.Entry<*, *>
                (entry.key as EventSubscriber).onEvent(payload as Event)
            }

            15 -> {
                val task = target as Runnable
                val resolver = payload as ScheduledFutureTask.Resolver
                try {
                    // An Exception from the task is first set on the future that owns the resolver
                    // and then rethrown, so both that future and the running thread see it; an
                    // Error is not recorded on the future.
                    task.run()
                } catch (e: Exception) {
                    (resolver as ScheduledFutureTask.ResolverImpl).`this$0`.setException(e)
                    throw e
                }
            }

            // Opcodes 16 to 28 each forward the cast target and payload to one static method.
            // Opcodes sharing a target class differ only in payload type, such as 18 with a String
            // and 19 with an ml, both on kl.
            16 -> cl.v(target as cl, payload as LevelPlayAdInfo)

            17 -> du.b(target as TestSuiteActivity, payload as LevelPlayBannerAdView)

            18 -> kl.g(target as kl, payload as String)

            19 -> kl.j(target as kl, payload as ml)

            20 -> ku.c(target as ku, payload as TestSuiteActivity)

            21 -> LevelPlayNativeAd.b(target as LevelPlayNativeAd, payload as IronSourceError)

            22 -> nu.h(target as nu, payload as String)

            23 -> com.ironsource.sdk.controller.v_2.i(target as com.ironsource.sdk.controller.v_2, payload as String)

            24 -> u5_2.L(target as u5_2, payload as kv)

            25 -> ur.k(target as mr, payload as IronSourceError)

            26 -> ur.a.c(target as mr, payload as ir)

            27 -> yi.b(target as yi, payload as mj)

            28 -> zk.q(target as zk, payload as String)

            else -> DiagnosticsTracker.a(target as DiagnosticsTracker, payload as DiagnosticsEntry)
        }
    }
}
