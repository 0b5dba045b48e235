package models

import com.android.billingclient.api.AccountIdentifiers

/** What the app keeps of a store purchase. */
data class PurchaseInfo(
    val purchaseState: Int,
    val developerPayload: String?,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val signature: String,
    val sku: String,
    val accountIdentifiers: AccountIdentifiers?
)
