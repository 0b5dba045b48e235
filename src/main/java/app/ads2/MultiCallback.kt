/*
 * Routes callbacks from several libraries through one class: AdMob paid events, a ready file, an
 * upload success step, a shake-session start, a Task continuation and Play Billing product
 * details. Each override casts target and payload to the types its caller is expected to pass, so
 * an instance built for one role throws ClassCastException in another. Only then reads kind: 4
 * selects the fetch-status branch, and any other value selects the connection-response branch.
 * Results leave as analytics events, fields written onto the target, or calls on the target's
 * members; the class keeps no state of its own.
 */
package app.ads2

import android.util.Log

import app.billing.PurchaseManager
import app.bundle.Bundle
import app.files.FileLoader
import app.loader.FileFetcher
import app.loader.FileSource
import app.pricing.PriceInfo
import app.remoteconfig.FetchThrottledException
import app.remoteconfig.HttpStatusException
import sdk.SdkCore
import app.sdk.UserSettings
import app.sensor.ShakeDetector
import app.sensor.ShakeSessionManager
import safety.SafeRunner
import sync.SyncGuard
import tracking.FirebaseRevenueTracker
import tracking.FirebaseTracker
import upload.EventUploader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.facebook.internal.p
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.b_2
import com.google.firebase.remoteconfig.internal.c_2
import com.google.firebase.remoteconfig.internal.d_2

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

// One listener object serving several callbacks; [kind] selects the branch taken in [then].
class MultiCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) :
    OnPaidEventListener,
    ShakeDetector.ShakeTarget,
    FileLoader.Callback,
    SyncGuard.Section<Any?>,
    Continuation<Any?, Any?>,
    ProductDetailsResponseListener {
    /**
     * Sends one revenue value to three places: Adjust, the Firebase revenue tracker and an
     * ad_open_paid event. AdValue gives micros, so dividing by 1E06 gives currency units; for
     * example, 1,250,000 micros becomes 1.25 in the currency named by currencyCode.
     */
    override fun onPaidEvent(value: AdValue) {
        val nativeAd = target as AppOpenAd
        val adManager = payload as AppOpenAdManager

        // Null when no adapter info is present; then the Adjust network stays unset and ad_source
        // is put as null.
        val adapterResponseInfo = nativeAd.responseInfo.loadedAdapterResponseInfo
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        adjustRevenue.setRevenue(value.valueMicros / 1E06, value.currencyCode)
        adjustRevenue.setAdRevenuePlacement("AppOpen")
        if (adapterResponseInfo != null) {
            adjustRevenue.setAdRevenueNetwork(adapterResponseInfo.adSourceName)
        }
        Adjust.trackAdRevenue(adjustRevenue)

        // Adjust has already been sent by this point, so a missing tracker throws after that
        // report and logs no Firebase revenue or event.
        val revenueTracker = FirebaseRevenueTracker.instance
            ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
        revenueTracker.logRevenue(value.valueMicros / 1E06, value.currencyCode)

        val tracker = FirebaseTracker.instance
            ?: throw IllegalStateException("FirebaseTrackingManager is not initialized. Call initialize() first.")
        val bundle = Bundle()
        bundle.putString("ad_platform", "ADMOB")
        // A null config stores null for both placement and unit name.
        bundle.putString("ad_placement", adManager.config?.placement)
        bundle.putString("ad_source", adapterResponseInfo?.adapterClassName)
        bundle.putString("ad_unit_name", adManager.config?.adUnitName)
        tracker.logEvent(bundle, "ad_open_paid")
    }
    /**
     * Both fields are set before onComplete runs so the completion code can read them; a null
     * onComplete leaves just the assignments.
     */
    override fun onFileReady(file: File) {
        val slave = target as FileFetcher.Slave
        val url = payload as FileSource

        slave.source = url
        slave.file = file
        slave.onComplete?.run()
    }
    /**
     * Marks every item of the payload list as succeeded in the uploader's event store, and returns
     * null as the section result.
     */
    override fun execute(): Any? {
        val updateProgram = target as EventUploader
        val list = payload as Iterable<*>
        updateProgram.eventStore.recordSuccess(list)
        return null
    }
    /**
     * Every failure goes to SafeRunner instead of propagating. The whole method is skipped when
     * SafeRunner reports ShakeSessionManager disabled.
     */
    override fun startSdkWithAppId() {
        val callback = target as p?
        val sdkId = payload as String
        if (SafeRunner.isDisabled(ShakeSessionManager::class.java)) {
            return
        }
        try {
            // A non-null target with h true is required, and the settings flag must also be true;
            // that flag stays false if UserSettings is disabled or its initialization throws.
            val appEnabled = callback != null && callback.h
            var settingEnabled = false
            if (!SafeRunner.isDisabled(UserSettings::class.java)) {
                try {
                    UserSettings.ensureInitialized()
                    settingEnabled = UserSettings.featureSetting.isEnabled()
                } catch (e: Throwable) {
                    SafeRunner.handleThrowable(UserSettings::class.java, e)
                }
            }
            if (appEnabled && settingEnabled) {
                if (!SafeRunner.isDisabled(ShakeSessionManager)) {
                    try {
                        // Start the session only once.
                        if (!ShakeSessionManager.sessionStarted) {
                            // The flag is set before the task is queued, so if execute throws, the
                            // flag stays true and later calls do not try again.
                            ShakeSessionManager.sessionStarted = true
                            SdkCore.getExecutor().execute(androidx.activity.b_2(sdkId, 20))
                        }
                    } catch (e: Throwable) {
                        // A failure here is reported for ShakeSessionManager and does not reach
                        // the outer catch.
                        SafeRunner.handleThrowable(ShakeSessionManager, e)
                    }
                }
            }
        } catch (e: Throwable) {
            SafeRunner.handleThrowable(ShakeSessionManager::class.java, e)
        }
    }
    override fun then(task: Task<Any?>): Any? {
        // Records the fetch outcome through fetchHandler.h; each write holds the lock on h.b.
        if (this.kind == 4) {
            val fetchIntervals = b_2.k
            val fetchHandler = target as b_2
            val fetchTime = payload as Date
            // Success stores -1 together with the fetch time from payload. A throttled failure
            // stores 2 and any other failure stores 1, both leaving the time as it was. A failed
            // task with a null exception writes nothing.
            if (task.isSuccessful()) {
                val metadata = fetchHandler.h
                synchronized(metadata.b) {
                    metadata.a.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply()
                }
            } else {
                val exception = task.getException()
                if (exception != null) {
                    if (exception is FetchThrottledException) {
                        val throttledMetadata = fetchHandler.h
                        synchronized(throttledMetadata.b) {
                            throttledMetadata.a.edit().putInt(
                                "last_fetch_status",
                                2
                            ).apply()
                        }
                    } else {
                        val failedMetadata = fetchHandler.h
                        synchronized(failedMetadata.b) {
                            failedMetadata.a.edit().putInt("last_fetch_status", 1).apply()
                        }
                    }
                }
            }
            // Returns the incoming task unchanged, so the chain keeps its result or failure.
            return task
        }
        val retryIntervals = d_2.p
        val client = target as d_2
        val httpURLConnectionTask = payload as Task<*>
        var httpURLConnection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task turns into an IOException, so it is logged below and
            // responseCode stays null.
            if (!httpURLConnectionTask.isSuccessful()) {
                throw IOException(httpURLConnectionTask.getException())
            }
            // client.b is true only while the response is handled; finally resets it even when an
            // exception leaves this block.
            synchronized(client) {
                client.b = true
            }
            httpURLConnection = httpURLConnectionTask.result as HttpURLConnection?
            responseCode = httpURLConnection!!.responseCode
            // Only code 200 sets c to 8, calls o.d and processes the stream from j; any other code
            // goes straight to finally.
            if (responseCode == 200) {
                synchronized(client) {
                    client.c = 8
                }
                client.o.d(0, c_2.f)
                client.j(httpURLConnection).c()
            }
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception still runs finally and then
            // propagates, so Tasks.forResult is not reached.
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            // Close the stream and either report the error or schedule a retry.
            d_2.b(httpURLConnection)
            synchronized(client) {
                client.b = false
            }
            // A null code means no response and always counts as retryable; otherwise d_2.d
            // decides. Each retryable outcome passes k a Date built from the client's clock n.
            val retryable = responseCode == null || d_2.d(responseCode)
            if (retryable) {
                client.k(Date(client.n.currentTimeMillis()))
            }
            // Reached only for a non-retryable code other than 200. For example, 400 with
            // d_2.d(400) false gives a message ending 'HTTP status code: 400', and 403 replaces
            // the message with text from the error stream. A null code is always retryable, so
            // responseCode is non-null here.
            if (!retryable && responseCode != 200) {
                var message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                if (responseCode == 403) {
                    message = d_2.f(httpURLConnection?.getErrorStream())
                }
                client.g(HttpStatusException(responseCode!!, message, 0))
            } else {
                // Reached for every retryable outcome and for 200.
                client.h()
            }
        }
        // The returned task carries no value; it only signals completion.
        return Tasks.forResult(null)
    }

    /**
     * Updates happen only for response code 0. The callback still runs at the end for every code.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val purchaseManager = target as PurchaseManager
        val callback = payload as () -> Unit

        if (billingResult.responseCode == 0) {
            // Registered callbacks get the result before the map changes, so during that call they
            // see the earlier product details.
            purchaseManager.forEachCallback {
                it.onBillingResult(
                    billingResult
                )
            }
            val listTag = PurchaseManager.TAG
            val map = purchaseManager.productDetailsById
            for (productDetails in productDetailsList) {
                val details = productDetails
                Log.e(listTag, "syncPurchaseItemsToListProduct: ")
                // Entries are keyed by product id, so a repeated key replaces the earlier details. Entries
                // from earlier calls stay in the map and are priced again.
                map.put(details.productId, details)
            }
            // Builds a price list for every product in the map, not only those in this response.
            val priceEntries = ArrayList<Pair<Any?, List<PriceInfo>>>()
            for (entry in map.entries) {
                val value = entry.value
                val priceEntry: Pair<Any?, List<PriceInfo>>? =
                    if (value != null) {
                        when (value.productType) {
                            "subs" -> {
                                val key = entry.key
                                val title = value.title
                                val name = value.name
                                val subscriptionOfferDetailsIs = value.subscriptionOfferDetails
                                // Only the first subscription offer is used, and each of its
                                // pricing phases becomes one PriceInfo. For example,
                                // priceAmountMicros 4,990,000 becomes 4.99. With no offer the list
                                // is empty, but the product still gets an entry.
                                val phases = subscriptionOfferDetailsIs?.getOrNull(0)?.pricingPhases?.pricingPhaseList
                                val orderList: List<PriceInfo> =
                                    phases?.map { phaseDetails ->
                                        PriceInfo(
                                            title,
                                            name,
                                            phaseDetails.formattedPrice,
                                            phaseDetails.priceAmountMicros / 1E06,
                                            phaseDetails.priceCurrencyCode,
                                            phaseDetails.billingCycleCount,
                                            phaseDetails.billingPeriod,
                                            phaseDetails.recurrenceMode
                                        )
                                    } ?: emptyList()
                                Pair(key, orderList)
                            }

                            else -> {
                                val key = entry.key
                                val title = value.title
                                val name = value.name
                                // Any other type gives one PriceInfo built from the one-time offer. If there
                                // is none, its price fields are null.
                                val offerDetails = value.oneTimePurchaseOfferDetails?.priceCurrencyCode
                                val orderListSubs = value.oneTimePurchaseOfferDetails?.formattedPrice
                                val pricePeriod = value.oneTimePurchaseOfferDetails?.let { it.priceAmountMicros / 1E06 }
                                val orderList2: List<PriceInfo> = listOf(
                                    PriceInfo(
                                        title,
                                        name,
                                        orderListSubs,
                                        pricePeriod,
                                        offerDetails,
                                        null,
                                        null,
                                        3,
                                    )
                                )
                                Pair(key, orderList2)
                            }
                        }
                    } else {
                        // A null map value adds no entry at all, rather than an empty list.
                        null
                    }
                if (priceEntry != null) {
                    priceEntries.add(priceEntry)
                }
            }
            val prices = priceEntries.toMap()
            for (updated in prices.entries) {
                Log.e(listTag, "updatePrices: $prices")
            }
        }
        // Runs after the prices are built when the code is 0, and without any update for other
        // codes.
        callback.invoke()
    }
}
