/*
 * Implements five unrelated callback interfaces in one class, casting the three constructor values
 * to whatever types the invoked callback needs. apply drains a cursor of dropped-event counts into
 * per-backend batches, reads the global upload state inside a transaction, measures database size
 * and returns an immutable PersistedLogState. onPaidEvent converts an AdMob native paid event into
 * one Adjust revenue record, one Firebase revenue record and one Firebase Analytics event.
 * onSuccess publishes a rollouts state to a subscriber on the publisher's executor. The two `a`
 * overloads only forward the held values to static helpers.
 */
package ads3

import android.app.Activity
import android.database.Cursor
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.impl.d2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import addata.NativeAd2
import bundle.createEmptyBundle
import configdata.ConfigFetchResult
import configerrors.ConfigException
import eventlogging.Logger
import eventmetrics.EventRecorder
import eventmetrics.EventRecorder.Reason
import eventmetrics.GlobalLogEventState
import eventmetrics.LogEventBatch
import eventmetrics.PageCountStats
import eventmetrics.PersistedLogState
import eventmetrics.StorageInfo
import eventstore.EventStoreDatabase
import eventstore.LastUploadMetricsMapper
import eventstore.StoreLimits
import remoteconfig.RemoteConfigPublisher
import rollouts.RolloutsStateSubscriber
import tracking.FirebaseRevenueTracker
import tracking.FirebaseTracker

import java.util.Collections

// Shared callback holder: what the three values hold depends on which callback interface is invoked.
class AdEventCallback(@JvmField val placement: Any?, @JvmField val adId: Any?, @JvmField val registrationState: Any?) :
    OnPaidEventListener, OnSuccessListener<ConfigFetchResult>, EventStoreDatabase.EventStoreCallback,
    com.applovin.impl.d_2.b_2, k2_2.a_2 {

    /**
     * Forwards the activity together with the three held values. A ClassCastException is thrown if
     * this instance was built with values meant for a different callback.
     */
    override fun a(activity: Activity) {
        com.applovin.impl.l_2.d(
            placement as com.applovin.impl.j_2,
            adId as d2,
            registrationState as com.applovin.impl.sdk.j_2,
            activity as MaxDebuggerWaterfallSegmentsActivity,
        )
    }

    /**
     * Each cursor row holds a backend name, a reason code and a count, in columns 0 to 2. Rows are
     * appended to the shared logEvents map, so a backend that appears in several rows gets one
     * EventRecorder per row.
     */
    override fun apply(maxCursor: Any?): Any? {
        val db = placement as EventStoreDatabase
        val logEvents = adId as MutableMap<String, MutableList<EventRecorder>>
        val builder = registrationState as PersistedLogState.PersistedLogStateBuilder
        val cursor = maxCursor as Cursor

        while (cursor.moveToNext()) {
            val backendName = cursor.getString(0)
            val dropReason = cursor.getInt(1)

            // Any code outside 0..6 is logged and mapped to REASON_UNKNOWN. For example, code 9
            // yields REASON_UNKNOWN plus one log line.
            val reason = when (dropReason) {
                0 -> Reason.REASON_UNKNOWN
                1 -> Reason.MESSAGE_TOO_OLD
                2 -> Reason.CACHE_FULL
                3 -> Reason.PAYLOAD_TOO_BIG
                4 -> Reason.MAX_RETRIES_REACHED
                5 -> Reason.INVALID_PAYLOD
                6 -> Reason.SERVER_ERROR
                else -> {
                    Logger.log(
                        "SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        dropReason,
                    )
                    Reason.REASON_UNKNOWN
                }
            }

            val count = cursor.getLong(2)

            // The list is created the first time a backend name is seen.
            val recorders = logEvents.getOrPut(backendName) { ArrayList() }
            recorders += (EventRecorder(count, reason))
        }

        // Every map entry becomes a batch, including entries that were already in logEvents before
        // this call. Each batch gets a read-only view of its list.
        for (entry in logEvents) {
            builder.batches.add(LogEventBatch(entry.key, Collections.unmodifiableList(entry.value)))
        }

        // The current time is captured before the transaction starts and is handed to the mapper.
        val now = db.clock.now()
        val database = db.database()
        // setTransactionSuccessful is reached only if the query and the mapping both succeed. The
        // finally block always ends the transaction, so a failure still releases the database
        // before the exception propagates.
        database.beginTransaction()
        val globalState = try {
            val state = EventStoreDatabase.withCursor(
                database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    emptyArray(),
                ),
                LastUploadMetricsMapper(now),
            ) as GlobalLogEventState
            database.setTransactionSuccessful()
            state
        } finally {
            database.endTransaction()
        }
        builder.globalState = globalState

        // Used storage is page count multiplied by page size.
        builder.storageInfo = StorageInfo(
            PageCountStats(
                db.database().compileStatement("PRAGMA page_count").simpleQueryForLong() *
                        db.database().compileStatement("PRAGMA page_size").simpleQueryForLong(),
                StoreLimits.DEFAULT.maxStorageSizeBytes,
            ),
        )

        // The namespace is read from the provider on every call, so it is not cached.
        builder.namespace = db.namespaceProvider.get()

        // The result is built from the builder's fields, so any batches the builder already held
        // are included. The list is wrapped read-only.
        return PersistedLogState(
            builder.globalState,
            Collections.unmodifiableList(builder.batches),
            builder.storageInfo,
            builder.namespace,
        )
    }

    /**
     * Casts fail unless placement is a NativeAd2.AdmobAd.NativeAdHolder and both other values are
     * Strings.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val nativeAd = placement as NativeAd2
        val adPlacement = adId as String
        val adUnitName = registrationState as String
        val responseInfo = (nativeAd as NativeAd2.AdmobAd.NativeAdHolder).ad.responseInfo
        // A null responseInfo leaves the Adjust network unset and puts a null ad_source into the
        // event parameters.
        val adapterResponseInfo =
            if (responseInfo != null) responseInfo.loadedAdapterResponseInfo else null

        // Adjust 광고 수익 추적
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        // Converts micros to currency units. For example, 1,500,000 micros becomes 1.5.
        val revenue = adValue.valueMicros / 1_000_000.0
        adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)


        // The placement label is always "Native". The adPlacement value is used only in the
        // Firebase Analytics parameters.
        adjustAdRevenue.setAdRevenuePlacement("Native")
        adapterResponseInfo?.let {
            adjustAdRevenue.setAdRevenueNetwork(it.adSourceName)
        }

        // Adjust is reported before the Firebase checks, so an uninitialized Firebase tracker
        // throws IllegalStateException only after the Adjust revenue has been sent.
        Adjust.trackAdRevenue(adjustAdRevenue)

        // Firebase 광고 수익 추적
        checkNotNull(FirebaseRevenueTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }.logRevenue(
            revenue,
            adValue.currencyCode,  // 통화 코드 (USD, KRW 등)
        )
        // FirebaseAnalytics 광고 수익 추적
        val tracker = checkNotNull(FirebaseTracker.instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }
        val params = createEmptyBundle()
        params.putString("ad_platform", "ADMOB")
        params.putString("ad_placement", adPlacement)
        params.putString("ad_source", adapterResponseInfo?.adapterClassName)
        params.putString("ad_unit_name", adUnitName)
        tracker.logEvent(
            params,
            "ad_native_paid",
        )
    }

    /**
     * The fetchResult parameter is ignored and the held task's result is read instead. A null
     * result publishes nothing.
     */
    override fun onSuccess(fetchResult: ConfigFetchResult?) {
        val rolloutsStateSubscriber =
            registrationState as RolloutsStateSubscriber
        val task = adId as Task<ConfigFetchResult>
        val publisher = placement as RemoteConfigPublisher
        try {
            // A ConfigException raised in this block is logged as a warning and swallowed. Other
            // exception types propagate.
            task.result?.let { result ->
                val rolloutsState =
                    publisher.rolloutsStateFactory.create(
                        result,
                    )
                // The subscriber is notified on the publisher's executor, not on the thread that
                // delivered onSuccess.
                publisher.executor
                    .execute {
                        rolloutsStateSubscriber.onRolloutsStateChanged(rolloutsState)
                    }
            }
        } catch (ex: ConfigException) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", ex)
        }
    }

    /**
     * Forwards adInfo and loadState along with the held values. adId must be a List of d2.
     */
    override fun a(
        adInfo: d2,
        loadState: j2_2,
    ) {
        com.applovin.impl.m_2.d(
            placement as com.applovin.impl.m_2,
            adId as List<d2>,
            registrationState as com.applovin.impl.sdk.j_2,
            adInfo,
            loadState,
        )
    }
}
