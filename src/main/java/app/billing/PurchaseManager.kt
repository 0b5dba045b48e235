/*
 * Wraps a Play Billing client that starts connecting as soon as it is built, loads product
 * details, and turns purchases into callbacks. Purchases come either from Play through
 * onPurchasesUpdated or from queryPurchases, and both routes go through processPurchases.
 * processPurchases uses productDetailsById to tell one-time products from subscriptions. It
 * acknowledges purchased one-time items, and it records subscriptions in allPurchases and
 * pendingPurchases before reporting them to purchaseCallbacks. A product with no entry in
 * productDetailsById is treated as a failure, so details must be loaded before purchases arrive.
 */
package app.billing

import android.app.Application
import android.text.TextUtils
import android.util.Log
import ads3.PurchaseCallbackHandler
import app.ads2.MultiCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback.BillingCallback
import callback.PurchaseResult
import model.ProductInfo
import models.PurchaseInfo
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registers itself as the client's purchase listener and as the listener for acknowledge results;
 * originalSkuList is only handed to the connection listener.
 */
class PurchaseManager(application: Application, originalSkuList: List<ProductInfo>) :
    PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    companion object {
        val TAG = PurchaseManager::class.java.simpleName

        /**
         * Copies the fields of a Purchase into a PurchaseInfo; it throws if purchase.products is
         * empty, because it reads index 0.
         */
        fun toPurchaseInfo(purchase: Purchase): PurchaseInfo {
            val state = purchase.purchaseState
            val developerPayload = purchase.developerPayload
            val acknowledged = purchase.isAcknowledged
            val autoRenewing = purchase.isAutoRenewing
            val orderId = purchase.orderId
            // TextUtils.isEmpty is true for both null and "", so either form of a missing order id
            // is stored as null.
            val orderIdOrNull: String? = if (TextUtils.isEmpty(orderId)) null else orderId
            val originalJson = purchase.originalJson
            val packageName = purchase.packageName
            val purchaseTime = purchase.purchaseTime
            val purchaseToken = purchase.purchaseToken
            val signature = purchase.signature
            // Only the first product id is kept, so any further products in a multi-product
            // purchase are dropped here.
            val sku = purchase.products[0]

            val ids = purchase.accountIdentifiers

            return PurchaseInfo(
                state,
                developerPayload,
                acknowledged,
                autoRenewing,
                orderIdOrNull,
                originalJson,
                packageName,
                purchaseTime,
                purchaseToken,
                signature,
                sku,
                ids
            )
        }
    }

    val billingClient: BillingClient
    /**
     * Copy-on-write lists iterate over a snapshot, so callbacks can be added or removed from
     * another thread while a notification loop is running.
     */
    val callbacks: CopyOnWriteArrayList<BillingCallback> = CopyOnWriteArrayList()
    val purchaseCallbacks: CopyOnWriteArrayList<PurchaseResult> = CopyOnWriteArrayList()

    /**
     * Product details keyed by product id.
     */
    val productDetailsById: MutableMap<String, ProductDetails> = LinkedHashMap()

    /**
     * Each subscription handled by processPurchases appends the same PurchaseInfo to both lists;
     * neither list is de-duplicated, and the plain ArrayList has no locking.
     */
    val pendingPurchases = ArrayList<PurchaseInfo>()

    val allPurchases = ArrayList<PurchaseInfo>()

    init {
        // Falls back to the Application itself when applicationContext is null, so the builder
        // always gets a context.
        var connectContext = application.applicationContext
        if (null == connectContext) {
            connectContext = application
        }
        val billingBuilder = BillingClient.newBuilder(connectContext)
        billingBuilder.setListener(this)
        // Lets Play deliver purchases in the PENDING state, which processPurchases accepts
        // alongside PURCHASED.
        billingBuilder.enablePendingPurchases()
        billingClient = billingBuilder.build()

        // Begin connecting to the Google Play billing service.
        billingClient.startConnection(BillingClientListener(this, originalSkuList))
    }

    /**
     * Queries owned in-app products and subscriptions and processes them as restored purchases.
     */
    suspend fun queryPurchases() {
        // Queries INAPP and then SUBS one after the other, each suspending. Both results are
        // processed with isRestored = true, so subscriptions found here fire onRestored rather
        // than onUpdated.
        val subParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val purchasesResult = billingClient.queryPurchasesAsync(subParams);
        processPurchases(purchasesResult.purchasesList, true);


        val subParams1 = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val purchasesResult1 = billingClient.queryPurchasesAsync(subParams1);
        processPurchases(purchasesResult1.purchasesList, true);
    }


    /**
     * Query Google Playstore for details from given list of product ids.
     */
    fun queryProductDetails(list: List<ProductInfo>, callback: () -> Any) {
        // If the client is not ready or the list is empty, the callback runs at once without a
        // query, so callers get a completion either way.
        if (!billingClient.isReady) {
            Log.d(TAG, "queryProductDetails. Google billing service is not ready yet.")
            callback.invoke()
        } else if (list.isEmpty()) {
            Log.d(TAG, "syncPurchaseItemsToListProduct: Data Empty")
            callback.invoke()
        } else {
            val skuList = ArrayList<QueryProductDetailsParams.Product>()
            list.forEach {
                Log.e(TAG, "syncPurchaseItemsToListProduct: ${it.productId}")
                // Each product carries its own type, so INAPP and SUBS ids can be mixed in one
                // request.
                val p: QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.productId)
                    .setProductType(it.productType)
                    .build()
                skuList.add(p)
            }

            Log.e(TAG, "syncPurchaseItemsToListProduct: ${skuList.size}")
            val skuDetailsParams = QueryProductDetailsParams.newBuilder()
            skuDetailsParams.setProductList(skuList)
            // The results and the completion callback are handed to MultiCallback together with
            // this manager.
            billingClient.queryProductDetailsAsync(
                skuDetailsParams.build(),
                MultiCallback(6, this@PurchaseManager, callback)
            )
        }
    }


    /**
     * Notifies the callbacks when acknowledging a purchase did not succeed.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.d(TAG, "onAcknowledgePurchaseResponse: billingResult: $billingResult")
        val responseCode = billingResult.responseCode
        // A successful acknowledge is only logged; any other response code fires the purchase
        // callbacks.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            notifyCallbacks(responseCode = responseCode)
        }
    }

    /**
     * Because the function is inline, the action may return from the enclosing function; it runs
     * over a snapshot of callbacks.
     */
    inline fun forEachCallback(action: (BillingCallback) -> Any?) {
        for (callback in callbacks) {
            action(callback)
        }
    }

    fun processPurchases(list: List<Purchase>?, isRestored: Boolean) {
        // A null list and an empty list are treated alike and only logged.
        if (list?.isNotEmpty() == true) {
            Log.d(TAG, "processPurchases: ${list.size} purchase(s)")
            for (purchase in list) {
                val purchaseState = purchase.purchaseState
                // A purchase goes on only if its state is PURCHASED or PENDING and its first
                // product id maps to non-null details. Other states, and products whose details
                // were never loaded, fall through to the failure branch.
                if ((purchaseState == Purchase.PurchaseState.PURCHASED
                            || purchaseState == Purchase.PurchaseState.PENDING)
                    && productDetailsById.containsKey(purchase.products[0]) && productDetailsById[purchase.products[0]] != null
                ) {
                    val productType = productDetailsById[purchase.products[0]]?.productType
                    // There is no else branch, so a product type other than INAPP or SUBS is
                    // silently skipped.
                    when (productType) {
                        BillingClient.ProductType.INAPP -> {
                            // A PENDING one-time purchase is neither acknowledged nor recorded; it
                            // is handled only when a later update reports it as PURCHASED.
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                // Acknowledge the purchase.
                                val purchaseToken = purchase.purchaseToken
                                val acknowledgePurchaseParams1: AcknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchaseToken)
                                        .build()
                                // The acknowledge result is routed to a PurchaseCallbackHandler
                                // built from this manager and the purchase, not to
                                // onAcknowledgePurchaseResponse.
                                billingClient.acknowledgePurchase(
                                    acknowledgePurchaseParams1,
                                    PurchaseCallbackHandler(this, purchase)
                                )
                            }
                        }

                        BillingClient.ProductType.SUBS -> {
                            val purchaseInfo = toPurchaseInfo(purchase)

                            // Subscriptions are recorded whether PURCHASED or PENDING; calling
                            // queryPurchases again appends the same purchases a second time.
                            allPurchases.add(purchaseInfo)

                            pendingPurchases.add(purchaseInfo)

                            // isRestored separates purchases from queryPurchases (onRestored) from
                            // live updates through onPurchasesUpdated (onUpdated).
                            if (isRestored) {
                                for (callback in purchaseCallbacks) {
                                    callback.onRestored()
                                }
                            } else {
                                for (callback in purchaseCallbacks) {
                                    callback.onUpdated()
                                }
                            }
                        }
                    }
                } else {
                    Log.e(
                        TAG,
                        "processPurchases failed. purchase: $purchase purchaseState: $purchaseState isSkuReady: " + (productDetailsById.containsKey(
                            purchase.products[0]
                        ) && productDetailsById[purchase.products[0]] != null)
                    )
                    // The failure branch still fires onUpdated on every registered PurchaseResult,
                    // via notifyCallbacks.
                    notifyCallbacks(toPurchaseInfo(purchase))
                }
            }
        } else {
            Log.d(TAG, "processPurchases: with no purchases")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(
            TAG,
            "onPurchasesUpdated: responseCode:" + responseCode + " debugMessage: " + debugMessage
        )

        // On any result other than OK, notify the callbacks once per returned purchase.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            // On a non-OK result, each returned purchase triggers one full round of onUpdated. For
            // example, two purchases and three callbacks give six calls, while a null list gives
            // none.
            list?.map { toPurchaseInfo(it) }?.forEach { info ->
                for (callback in purchaseCallbacks) {
                    callback.onUpdated()
                }
            }
        }


        // OK processes the list, DEVELOPER_ERROR only logs, ITEM_ALREADY_OWNED re-queries, and
        // USER_CANCELED fires onCanceled. Any other code gets only the onUpdated rounds above.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, "onPurchasesUpdated. purchase: $list")
                processPurchases(list, false)
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(
                TAG,
                "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
            )
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Item already owned? Call queryPurchasesAsync to verify and process all such items.
                Log.d(TAG, "onPurchasesUpdated: The user already owns this item")
                // queryPurchases suspends, so it needs a coroutine. This scope is created fresh
                // and is not tied to any lifecycle, and the callbacks it leads to then run on an
                // IO thread.
                CoroutineScope(Dispatchers.IO).launch {
                    queryPurchases()
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d(TAG, "onPurchasesUpdated: User canceled the purchase")
                for (callback in purchaseCallbacks) {
                    callback.onCanceled()
                }
            }
        }
    }


    /**
     * Fires onUpdated on every registered PurchaseResult, in list order, over a snapshot of the
     * list.
     */
    fun notifyCallbacks(purchaseInfo: PurchaseInfo? = null, responseCode: Int? = null) {
        for (callback in purchaseCallbacks) {
            callback.onUpdated()
        }
    }

}
