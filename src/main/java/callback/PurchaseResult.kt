package callback

/** Hears what became of purchases. */
interface PurchaseResult {
    fun onPurchaseSuccess() {}

    fun onPurchaseFailure() {}

    fun onRestored() {}

    fun onUpdated() {}

    fun onCanceled() {}
}
