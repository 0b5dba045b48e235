/*
 * Turns ad revenue, database rows and finished tasks into side effects for the classes that use
 * it. One class implements several callback interfaces, and each construction uses only one of
 * them. The target is cast to whatever type the invoked method needs, so a wrong target type fails
 * with ClassCastException at call time. The kind value matters only in apply and then, where it
 * picks the branch. onPaidEvent, onSuccess and a ignore it.
 */
package app.callbacks

import abt.AbtException
import android.database.Cursor
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.impl.y4_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.e9_2
import com.ironsource.qe_2
import com.ironsource.sdk.controller.v_2
import config.ConfigException
import config.ConfigFetchHandler
import configstore.ConfigFetchResult
import dispatch.Dispatcher
import events.EventRecorder
import eventstore.EventStoreDatabase
import java.io.File
import logging.Logger
import mapping.Mapper
import org.json.JSONArray
import org.json.JSONException
import publishing.RemoteConfigPublisher
import reports.AbstractJavaMember
import runnables.DelayedOfferingsRetry

/**
 * The Mapper, Continuation and other interfaces all share the same two constructor values.
 */
class DispatchCallback(private val target: Any, private val kind: Int) : OnPaidEventListener,
    Mapper,
    OnSuccessListener<Any?>,
    EventStoreDatabase.EventStoreCallback,
    Continuation<Any?, Any?>,
    e9_2.d_2,
    Dispatcher.Callback {

    override fun a(qe: qe_2) {
        // Casts the target to v_2 and passes it to v_2.b together with the argument.
        v_2.b(target as v_2, qe)
    }

    override fun apply(o: Any?): Any? {
        // Kind 1 hands the target and input to b_2.F. Every other kind reads the input as a cursor
        // over dropped events.
        when (kind) {
            1 -> return com.applovin.impl.sdk.ad.b_2.F(target as Mapper, o as y4_2)
            else -> {
                val store = target as EventStoreDatabase
                val cursor = o as Cursor
                val schema = EventStoreDatabase.SCHEMA
                // The loop reads column 0 as a count and column 1 as a string. Each row becomes
                // one recordDropped call with reason MESSAGE_TOO_OLD. An empty cursor records
                // nothing.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val string = cursor.getString(1)
                    store.recordDropped(count, EventRecorder.DropReason.MESSAGE_TOO_OLD, string)
                }
                return null
            }
        }
    }

    override fun onPaidEvent(value: AdValue) {
        // The target must be the AdView passed in by AdViewListener. ResponseInfo can be null, and
        // then no ad network is reported.
        val adView: BaseAdView = target as AdView
        val responseInfo: ResponseInfo? = adView.responseInfo
        val loadedAdapterResponseInfo: AdapterResponseInfo?
        if (responseInfo != null) {
            loadedAdapterResponseInfo = responseInfo.loadedAdapterResponseInfo
        } else {
            loadedAdapterResponseInfo = null
        }
        val revenue = AdjustAdRevenue("admob_sdk")
        // AdValue gives the amount in micros, so dividing by one million gives currency units. For
        // example, 2,500,000 micros becomes 2.5 in the given currency code.
        revenue.setRevenue(value.valueMicros / 1E+6, value.currencyCode)
        revenue.setAdRevenuePlacement("Banner")
        if (loadedAdapterResponseInfo != null) {
            revenue.setAdRevenueNetwork(loadedAdapterResponseInfo.adSourceName)
        }
        Adjust.trackAdRevenue(revenue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any?) {
        // The target must be a one-argument lambda. ReviewCompleteListener uses this with kind 2
        // to mark the app rated.
        val action = target as (Any?) -> Unit
        action.invoke(o)
    }

    override fun then(task: Task<Any?>): Any? {
        var succeeded = true
        // Kind 4 handles a report-enqueue task. Every other kind handles a config-fetch task. Both
        // return true on success and false on failure.
        when (kind) {
            4 -> {
                if (task.isSuccessful) {
                    val result = task.result as AbstractJavaMember
                    val logger = Logger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId())
                    val file: File = result.reportFile()
                    // The report file is deleted only after a successful enqueue. If deletion
                    // fails, only a warning is logged.
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.path, null)
                    }
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    succeeded = false
                }
                return succeeded
            }
            else -> {
                val handler = target as ConfigFetchHandler
                // After a successful fetch, the cached activated-config task is reset to a
                // completed null task. The storage file is then deleted, each step under its own
                // object's lock.
                if (task.isSuccessful) {
                    val activatedConfigs = handler.activatedConfigs
                    synchronized(activatedConfigs) {
                        activatedConfigs.cachedTask = Tasks.forResult(null)
                    }
                    val storage = activatedConfigs.storage
                    synchronized(storage) {
                        storage.context.deleteFile(storage.fileName)
                    }
                    // The result is read after the file is deleted. A null result only logs an
                    // error and still returns true.
                    val result = task.result as ConfigFetchResult?
                    if (result != null) {
                        val experiments: JSONArray = result.experiments
                        val experimentsReporter = handler.experimentsReporter
                        // Experiment parsing or update errors are logged and swallowed, so
                        // publishing to subscribers still runs.
                        if (experimentsReporter != null) {
                            try {
                                experimentsReporter.replaceExperiments(ConfigFetchHandler.parseExperiments(experiments))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: AbtException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    e
                                )
                            }
                        }
                        val publisher: RemoteConfigPublisher = handler.publisher
                        try {
                            val state = publisher.stateFactory.create(result)
                            // Each subscriber gets its own runnable on the publisher's executor,
                            // all sharing one state. A ConfigException from the factory stops
                            // publishing to all of them.
                            for (subscriber in publisher.subscribers) {
                                publisher.executor.execute(DelayedOfferingsRetry(28, subscriber, state))
                            }
                        } catch (e: ConfigException) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                e
                            )
                        }
                    } else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null."
                        )
                    }
                } else {
                    succeeded = false
                }
                return succeeded
            }
        }
    }
}
