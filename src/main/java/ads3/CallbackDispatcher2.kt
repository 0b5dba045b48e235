/*
 * One callback object serves four library interfaces, and the branch that runs depends on the
 * interface called and on kind. target, argument and extra are cast to whatever that branch needs,
 * so the constructor values must match the intended use. As a database function, kind 2 writes one
 * event with its transport context, payload chunks and metadata, and other kinds run a given
 * statement and query and then purge events tried 16 or more times. As a paid-event listener it
 * reports banner ad revenue to Firebase and Adjust. As a task continuation, kind 4 decides whether
 * a fetched remote config is cached, and other kinds build the HTTP connection task for config
 * updates.
 */
package ads3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.impl.d2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import e7.n_2
import e7.s_2
import l7.o_2
import addata.NativeAd2
import tracking.FirebaseRevenueTracker
import tracking.FirebaseTracker
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Collections

class CallbackDispatcher2(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int
) : OnPaidEventListener, k2_2.a_2, o_2.a_2<SQLiteDatabase, Any?>, Continuation<Any?, Any?> {

    /**
     * Forwards the AppLovin callback to l_2.c with the three stored values cast to the types it
     * expects, plus the item and view.
     */
    override fun a(item: d2, itemView: j2_2) {
        com.applovin.impl.l_2.c(
            target as com.applovin.impl.l_2,
            argument as com.applovin.impl.sdk.j_2,
            extra as com.applovin.impl.j_2,
            item,
            itemView
        )
    }

    override fun apply(db: SQLiteDatabase): Any? {
        when (kind) {
            2 -> {
                val eventStore = target as o_2
                val event = argument as n_2
                val transportContext = extra as s_2

                // Database size is page_count times page_size. For example, 250 pages of 4096
                // bytes give 1,024,000 bytes, and the event is dropped when storeConfig.e() is at
                // or below that.
                val pageCount = eventStore.k()
                    .compileStatement("PRAGMA page_count")
                    .simpleQueryForLong()
                val pageSize = eventStore.k()
                    .compileStatement("PRAGMA page_size")
                    .simpleQueryForLong()
                val storeConfig = eventStore.d

                // Drop the event when the database has reached its size limit
                if (pageSize * pageCount >= storeConfig.e()) {
                    // The rejected event is reported as CACHE_FULL under its transport name, and
                    // -1 is returned in place of a row id.
                    eventStore.b(1L, h7.c_2.a_2.CACHE_FULL, event.k())
                    return -1L
                }

                // An existing transport context row is reused. Otherwise a new one is inserted
                // with next_request_ms 0, and its new row id is used.
                val existingContextId = o_2.m(db, transportContext)
                val contextId: Long
                if (existingContextId != null) {
                    contextId = existingContextId
                } else {
                    val values = ContentValues()
                    values.put("backend_name", transportContext.b())
                    values.put("priority", o7.a_2.a(transportContext.d()))
                    values.put("next_request_ms", 0)
                    if (transportContext.c() != null) {
                        // Extras are left out when c() is null.
                        values.put("extras", Base64.encodeToString(transportContext.c(), Base64.DEFAULT))
                    }
                    contextId = db.insert("transport_contexts", null, values)
                }

                val chunkSize = storeConfig.d()
                val payloadBytes = event.d().b
                // Payloads no larger than chunkSize are stored inline, so a payload exactly
                // chunkSize bytes long is still inline.
                val inline = payloadBytes.size <= chunkSize

                val values = ContentValues()
                values.put("context_id", contextId)
                values.put("transport_name", event.k())
                values.put("timestamp_ms", event.e())
                values.put("uptime_ms", event.l())
                values.put("payload_encoding", event.d().a.a)
                values.put("code", event.c())
                values.put("num_attempts", 0)
                values.put("inline", inline)
                // Non-inline rows keep an empty byte array in payload, and their bytes go to
                // event_payloads below.
                values.put("payload", if (inline) payloadBytes else ByteArray(0))
                values.put("product_id", event.i())
                values.put("pseudonymous_id", event.j())
                values.put("experiment_ids_clear_blob", event.f())
                values.put("experiment_ids_encrypted_blob", event.g())

                val eventId = db.insert("events", null, values)

                // Payloads larger than one row are stored in numbered chunks
                if (!inline) {
                    // For example, 2500 bytes with chunkSize 1000 give ceil(2.5) = 3 chunks
                    // covering 0-1000, 1000-2000 and 2000-2500, with sequence_num 1 to 3. The last
                    // chunk is shorter whenever the size is not a multiple of chunkSize.
                    val numChunks = Math.ceil(payloadBytes.size.toDouble() / chunkSize).toInt()
                    for (i in 1..numChunks) {
                        val from = (i - 1) * chunkSize
                        val to = Math.min(from + chunkSize, payloadBytes.size)
                        val chunk = Arrays.copyOfRange(payloadBytes, from, to)
                        val chunkValues = ContentValues()
                        chunkValues.put("event_id", eventId)
                        chunkValues.put("sequence_num", i)
                        chunkValues.put("bytes", chunk)
                        db.insert("event_payloads", null, chunkValues)
                    }
                }

                // Each metadata entry becomes one event_metadata row tied to the new event id,
                // with its key and value cast to String.
                for (entry in Collections.unmodifiableMap(event.b()).entries) {
                    val metaValues = ContentValues()
                    metaValues.put("event_id", eventId)
                    metaValues.put("name", entry.key as String)
                    metaValues.put("value", entry.value as String)
                    db.insert("event_metadata", null, metaValues)
                }

                return eventId
            }

            else -> {
                val eventStore = target as o_2
                val statementSql = argument as String
                val selectSql = extra as String

                // statementSql executes before selectSql is queried, and the resulting cursor is
                // passed to o_2.u together with l7.m_2(eventStore, 1).
                db.compileStatement(statementSql).execute()

                val cursor = db.rawQuery(selectSql, null)
                o_2.u(cursor, l7.m_2(eventStore, 1))

                // Afterwards, every event whose num_attempts has reached 16 is deleted, regardless
                // of what the earlier statement did.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()

                return null
            }
        }
    }

    /**
     * Revenue is reported in this order: a Firebase ad_banner_paid event with the ad's own unit
     * id, an Adjust ad revenue record, a Firebase revenue log, and then a second ad_banner_paid
     * event with the adapter class and the stored ad unit name.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val nativeAd = target as NativeAd2
        val placement = argument as String
        val adUnitName = extra as String

        val firebaseTrackingManager = FirebaseTracker.getInstance()

        val paidBundle = Bundle()
        paidBundle.putString("ad_platform", "admob")
        paidBundle.putString("ad_placement", placement)

        // target must be a banner holder, or this cast throws.
        val bannerHolder = nativeAd as NativeAd2.AdmobAd.BannerAdHolder
        paidBundle.putString("ad_unit_name", bannerHolder.ad.adUnitId)

        firebaseTrackingManager.logEvent(paidBundle, "ad_banner_paid")

        val responseInfo = bannerHolder.ad.responseInfo
        // When responseInfo or its adapter response is null, no network is set on the Adjust
        // record and ad_source is put as null.
        val adapterResponse = responseInfo?.loadedAdapterResponseInfo

        val revenue = AdjustAdRevenue("admob_sdk")
        // valueMicros counts millionths of the currency unit; for example, 2500 micros become
        // 0.0025.
        revenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        revenue.setAdRevenuePlacement("Banner")
        if (adapterResponse != null) {
            revenue.setAdRevenueNetwork(adapterResponse.adSourceName)
        }
        Adjust.trackAdRevenue(revenue)

        FirebaseRevenueTracker.getInstance().logRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)

        val paidTrackingManager = FirebaseTracker.getInstance()
        val purchaseBundle = Bundle()
        purchaseBundle.putString("ad_platform", "ADMOB")
        purchaseBundle.putString("ad_placement", placement)
        purchaseBundle.putString(
            "ad_source",
            adapterResponse?.adapterClassName
        )
        purchaseBundle.putString("ad_unit_name", adUnitName)
        paidTrackingManager.logEvent(purchaseBundle, "ad_banner_paid")
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            4 -> {
                val remoteConfig = target as ua.d_2
                val fetchedConfigTask = argument as Task<*>
                val activeConfigTask = extra as Task<*>

                val resultTask: Task<*>
                // A failed fetch or a null fetched result yields a task resolved to false, and
                // nothing is written.
                if (fetchedConfigTask.isSuccessful && fetchedConfigTask.result != null) {
                    val fetchedConfig = fetchedConfigTask.result as va.d_2

                    // If reading the active config failed, the fetched config is written as though
                    // none were active; configs are compared only by their c field.
                    if (activeConfigTask.isSuccessful) {
                        val activeConfig = activeConfigTask.result as va.d_2?
                        // Nothing to do when the fetched config is the active one
                        if (activeConfig != null && fetchedConfig.c == activeConfig.c) {
                            return Tasks.forResult(false)
                        }
                    }

                    // The fetched config is written through remoteConfig.d.d, and
                    // n3.a_2(remoteConfig, 5) runs on remoteConfig.b once that write completes.
                    // Its result becomes the result of the returned task.
                    val writeCacheTask = remoteConfig.d.d(fetchedConfig)
                    val writeCompletionCallback = n3.a_2(remoteConfig, 5)
                    resultTask = writeCacheTask.continueWith(remoteConfig.b, writeCompletionCallback)
                } else {
                    resultTask = Tasks.forResult(false)
                }

                return resultTask
            }

            else -> {
                val updateClient = target as com.google.firebase.remoteconfig.internal.d_2
                val installationAuthTokenTask = argument as Task<*>
                val installationIdTask = extra as Task<*>

                val connectionTask: Task<*>

                // The auth token is checked first, so when both tasks failed, the error names the
                // token.
                if (!installationAuthTokenTask.isSuccessful) {
                    connectionTask = Tasks.forException<HttpURLConnection>(
                        ua.e_2(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            installationAuthTokenTask.exception
                        )
                    )
                } else if (!installationIdTask.isSuccessful) {
                    connectionTask = Tasks.forException<HttpURLConnection>(
                        ua.e_2(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            installationIdTask.exception
                        )
                    )
                } else {
                    val connection: HttpURLConnection
                    try {
                        // updateClient.c() supplies the URL, and the opened connection is passed
                        // to updateClient.i with the installation id and auth token before it is
                        // wrapped in a task.
                        connection = updateClient.c().openConnection() as HttpURLConnection
                        val authToken = (installationAuthTokenTask.result as ma.h_2).a()
                        val installationId = installationIdTask.result as String
                        updateClient.i(connection, installationId, authToken)
                    } catch (e: IOException) {
                        // Only an IOException is turned into a failed task; any other exception
                        // propagates out of then.
                        return Tasks.forException<HttpURLConnection>(ua.e_2("Failed to open HTTP stream connection", e))
                    }

                    connectionTask = Tasks.forResult(connection)
                }

                return connectionTask
            }
        }
    }
}
