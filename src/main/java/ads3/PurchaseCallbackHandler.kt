/*
 * Groups billing, SDK-start, deferred-value and task callbacks, each casting source and extra to
 * the types it needs, so one instance serves only the callback it was built for. An
 * acknowledgement response turns the purchase into a record and notifies every registered purchase
 * callback.
 */
package ads3

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.internal.z
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.revenuecat.purchases.google.BillingWrapper

import deferred.DeferredValue
import deferred.ValueProvider
import functions.Action
import functions.Consumer
import app.billing.PurchaseManager
import requests.PendingRequests

class PurchaseCallbackHandler(

    val source: Any,

    val extra: Any,

    ) : AppLovinSdk.SdkInitializationListener, z.a_2, DeferredValue.Handler<Any?>, Continuation<Any?, Any?>,
    SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {

    public override fun onSdkInitialized(config: AppLovinSdkConfiguration?) {
        val doneFlag = source as kotlin.jvm.internal.Ref.BooleanRef
        val callback = extra as Action
        // The first completion sets the flag before invoking the action, so later completions
        // sharing this BooleanRef do nothing.
        if (!doneFlag.element) {
            doneFlag.element = true
            callback.invoke()
        }
    }

    /**
     * Hands the same provider to both handlers, source first and then extra.
     */
    public override fun onAvailable(provider: ValueProvider<Any?>) {
        (source as DeferredValue.Handler<Any?>).onAvailable(provider)
        (extra as DeferredValue.Handler<Any?>).onAvailable(provider)
    }

    public override fun then(task: Task<Any?>): Any? {
        val owner = source as PendingRequests
        val subscriberId = extra as String
        // Removes the subscriber's in-flight entry under the owner's lock and returns the original
        // task, so the continuation's result is that task rather than its value.
        synchronized(owner) {
            owner.inFlight.remove(subscriberId)
            return task
        }
    }

    override fun onAcknowledgePurchaseResponse(
        billingResult: BillingResult,
    ) {
        val snapshot = source as PurchaseManager
        val key_purchase = extra as Purchase
        val tag = PurchaseManager.TAG
        // Runs whatever billingResult reports. The record is appended to allPurchases before the
        // callbacks fire, so each onUpdated call sees it.
        val record = PurchaseManager.toPurchaseInfo(key_purchase)
        snapshot.allPurchases.add(record)
        val keys = snapshot.purchaseCallbacks.iterator()
        while (keys.hasNext()) {
            keys.next().onUpdated()
        }
    }

    public override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        BillingWrapper.i(
            source as Consumer,
            extra as String,
            billingResult,
            skuDetailsList,
        )
    }
}
