/*
 * Acts as one adapter for many callback interfaces. target holds the object each callback needs
 * and is cast to that callback's expected type, so an instance is only usable through the
 * interface that matches its target. type is read only by apply: 6 and 7 hand the value to library
 * handlers, and every other value performs an HTTP upload. That upload gzips the encoded request
 * and posts it. It then turns connection errors, status codes, redirects and the response body
 * into an HttpResponse holding a status, an optional redirect URL and a wait in milliseconds.
 */
package ads3

import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.applovin.impl.j4_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.u2_2
import com.applovin.impl.y4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.facebook.login.q_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.ironsource.i6_2
import com.ironsource.k6_2
import com.ironsource.s5_2

import analytics.AnalyticsListener
import analytics.AnalyticsProxy
import listener.NativeAdListener
import connector.AnalyticsBridge
import deferred.DeferredValue
import deferred.ValueProvider
import encoding.EncodeException
import events.BlockingEventLogger
import events.BreadcrumbQueue
import events.ConnectorEventReceiver
import functions.Consumer
import instrument.InstrumentFlags
import logging.CrashLogger
import mapping.Mapper
import report.ReportData
import addata.NativeAd2
import sync.SyncGuard
import tasks.TaskUtil
import transport.CctBackend
import transportlog.TransportLog
import transportmodel.UploadResponse
import upload.EventUploader

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.jvm.internal.h0_2

import org.json.JSONArray

class MultiCallbackHandler(

    val target: Any,

    val type: Int,

    ) : OnSessionTrackingSucceededListener, NativeAd.OnNativeAdLoadedListener, OnPaidEventListener,
    j4_2.b_2,
    MaxAdapter.OnCompletionListener, com.applovin.impl.sdk.c_2.b_2, Mapper,
    com.facebook.internal.l_2.a_2, androidx.activity.result.ActivityResultCallback<Any?>, SyncGuard.Section<Any?>,
    DeferredValue.Handler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, k6_2 {

    /**
     * Dispatches on type. p0 must match the input type for that branch, or the cast throws
     * ClassCastException before any work is done.
     */
    override fun apply(p0: Any?): Any? {
        return when (type) {
            6 -> AppLovinNativeAdImpl.v(target as AppLovinNativeAdImpl, p0 as JSONArray)
            7 -> u2_2.w(target as u2_2, p0 as y4_2)
            else -> {
                // Posts the gzip-compressed request body and maps the HTTP outcome to a response
                val backend = target as CctBackend
                val request = p0 as CctBackend.HttpRequest
                val url = request.url
                val tag = TransportLog.tagFor("CctTransportBackend")
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes
                // from the backend, so slow connects and slow replies are bounded separately.
                val connection = request.url.openConnection() as HttpURLConnection
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                // status check below.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                // Announces the gzip compression applied to the body below; Accept-Encoding lets
                // the server reply compressed as well.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The inner use block closes the GZIPOutputStream first, which finishes the
                    // compressed data before the outer block closes the connection's stream.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before it; otherwise connection failures would be
                    // reported as 400 instead of 500.
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodeException) {
                    // An encoding failure maps to 400 with no redirect URL and a zero wait.
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    // Any other I/O error while writing the body is also reported as 400.
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                }
                // Reading responseCode blocks until the server replies. An IOException here is not
                // caught and propagates to the caller.
                val responseCode = connection.responseCode
                val statusTag = TransportLog.tagFor("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                TransportLog.debug(
                    "CctTransportBackend", "Content-Type: %s",
                    connection.getHeaderField("Content-Type")
                )
                TransportLog.debug(
                    "CctTransportBackend", "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding")
                )
                // Redirects are answered with the new location instead of being followed
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    // Any other non-200 status, e.g. 404 or 503, returns just the code, with no
                    // URL and a wait of 0.
                    if (responseCode != 200) {
                        return CctBackend.HttpResponse(responseCode, null, 0L)
                    }
                    // Only an exact "gzip" Content-Encoding triggers decompression; any other or
                    // missing header reads the body as is.
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        // The body is parsed as an UploadResponse, and only its
                        // nextRequestWaitMillis is kept. An exception from parsing is not caught
                        // here.
                        stream.use { body ->
                            val waitMillis =
                                UploadResponse.parse(BufferedReader(InputStreamReader(body))).nextRequestWaitMillis
                            return CctBackend.HttpResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                // Reached only for 301, 302 and 307. The Location header becomes the redirect URL,
                // with a zero wait.
                val headerField = connection.getHeaderField("Location")
                return CctBackend.HttpResponse(responseCode, URL(headerField), 0L)
            }
        }
    }

    /**
     * Ignores type; target must be an s5_2 instance.
     */
    override fun a(z: Boolean): i6_2 {
        return s5_2.b(target as s5_2, z)
    }

    /**
     * Acts only when z is true. target is parsed as ReportData and, if it has both a header and a
     * body, passed on by name and string form. Any exception from parsing or from the call is
     * swallowed, so an unparsable string is silently ignored.
     */
    override fun e(z: Boolean) {
        val adUrl = target as String
        val missilesPool = InstrumentFlags.value
        if (z) {
            try {
                val parsedAdString = ReportData(adUrl)
                if (parsedAdString.header != null && parsedAdString.body != null) {
                    h0_2.k0(parsedAdString.name, parsedAdString.toString())
                }
            } catch (th: Exception) {
            }
        }
    }

    /**
     * Clears the uploader's metrics store and returns null, since there is no result to pass back.
     */
    override fun execute(): Any? {
        (target as EventUploader).metricsStore.reset()
        return null
    }

    /**
     * Wires Crashlytics to the analytics connector once it becomes available. It registers a
     * listener under the "clx" origin, falls back to "crash", and on success moves pending
     * handlers into a breadcrumb queue.
     */
    override fun onAvailable(provider: ValueProvider<Any?>) {
        val proxy = target as AnalyticsProxy
        val logger = CrashLogger.instance
        logger.debug("AnalyticsConnector now available.")
        val analyticsConnector = provider.get() as AnalyticsBridge
        val analyticsConnectorReceiver = ConnectorEventReceiver(analyticsConnector)
        val analyticsClientListener = AnalyticsListener()
        var registered = analyticsConnector.register("clx", analyticsClientListener)
        if (registered == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null as Throwable?
                )
            }
            // A null result from register means that origin could not be used. Success with the
            // fallback origin only logs a warning suggesting an update.
            registered = analyticsConnector.register("crash", analyticsClientListener)
            if (registered != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null as Throwable?
                )
            }
        }
        if (registered != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val deferredEventQueue = BreadcrumbQueue()
            val analyticsEventsReceiver = BlockingEventLogger(
                analyticsConnectorReceiver,
                TimeUnit.MILLISECONDS
            )
            // Copying pendingHandlers and assigning the four receivers happen under the proxy's
            // monitor. Other code synchronizing on the proxy therefore sees either the old wiring
            // or the complete new one, never a mix.
            synchronized(proxy) {
                for (deferredEvent in proxy.pendingHandlers) {
                    deferredEventQueue.register(deferredEvent)
                }
                analyticsClientListener.breadcrumbReceiver = deferredEventQueue
                analyticsClientListener.originReceiver = analyticsEventsReceiver
                proxy.breadcrumbSource = deferredEventQueue
                proxy.eventLogger = analyticsEventsReceiver
            }
            return
        }
        // Reached when both registrations returned null; the proxy keeps its existing receivers.
        logger.warn(
            "Could not register Firebase Analytics listener; a listener is already registered.",
            null as Throwable?
        )
        return
    }

    override fun onCompletion(p0: MaxAdapter.InitializationStatus?, p1: String?) {
        com.applovin.impl.mediation.e_2.b(target as j4_2, p0, p1)
    }

    /**
     * Only logs; target must be an AdsManager to supply the log tag.
     */
    override fun onFinishedSessionTrackingSucceeded(sessionSuccess: AdjustSessionSuccess?) {
        val manager = target as AdsManager
        val logTag = manager.logTag
        Log.d(logTag, "Session success callback called!")
        Log.d(logTag, "Session success data: $sessionSuccess")
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adCallback = target as NativeAdListener
        // Wraps the loaded ad so the listener receives it through the NativeAd2 holder type.
        adCallback.onAdLoaded(NativeAd2.AdmobAd.NativeAdHolder(nativeAd))
    }

    override fun onPaidEvent(adValue: AdValue) {
        val ad = target as InterstitialAd
        // The adapter info is null when the ad has no response info or no loaded adapter, and the
        // revenue network is then left unset.
        val responseInfo: ResponseInfo? = ad.responseInfo
        val loadedAdapterResponseInfo: AdapterResponseInfo?
        if (responseInfo != null) {
            loadedAdapterResponseInfo = responseInfo.loadedAdapterResponseInfo
        } else {
            loadedAdapterResponseInfo = null
        }
        val revenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths of the currency unit; for example, 1,250,000 becomes 1.25
        // in currencyCode.
        revenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
        revenue.setAdRevenuePlacement("Interstitial")
        if (loadedAdapterResponseInfo != null) {
            revenue.setAdRevenueNetwork(loadedAdapterResponseInfo.adSourceName)
        }
        Adjust.trackAdRevenue(revenue)
    }

    /**
     * Copies a finished task's outcome into the target source: success sets its result, and
     * failure sets its exception. A task with neither, such as a cancelled one, leaves the source
     * untouched. The try variants do nothing if the source is already complete, instead of
     * throwing.
     */
    override fun then(task: Task<Any?>): Any? {
        val completionSource = target as TaskCompletionSource<Any?>
        val executor: ExecutorService = TaskUtil.executor
        if (task.isSuccessful) {
            completionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            completionSource.trySetException(task.exception!!)
        }
        return null
    }

    override fun a(state: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(
            target as com.applovin.impl.sdk.d_2,
            state
        )
    }

    override fun a(p0: Boolean, p1: Any?, p2: Any?) {
        j4_2.c(target as Runnable, p0, p1, p2)
    }

    override fun onActivityResult(p0: Any?) {
        val resultCallback = target as Consumer
        val result = p0 as androidx.activity.result.ActivityResult
        val loginState = q_2.f
        resultCallback.invoke(result)
    }

    /**
     * Ignores the incoming value and returns an already-completed task holding the target fetch
     * response, so the chain continues immediately with it.
     */
    override fun then(p0: Any?): Task<Any?> {
        val fetchResponse = target as com.google.firebase.remoteconfig.internal.b_2.a_2
        val backoffTable = com.google.firebase.remoteconfig.internal.b_2.k
        return Tasks.forResult(fetchResponse)
    }
}
