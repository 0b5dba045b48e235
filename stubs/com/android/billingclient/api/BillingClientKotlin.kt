// Stand-in for Google Play Billing KTX's suspend queryPurchasesAsync and its PurchasesResult.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    var result: PurchasesResult? = null
    queryPurchasesAsync(params) { billingResult, purchases -> result = PurchasesResult(billingResult, purchases) }
    return result!!
}
