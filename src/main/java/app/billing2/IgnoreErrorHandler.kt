package app.billing2

import com.revenuecat.purchases.PurchasesError

/** No-op for initialization failure. */
object IgnoreErrorHandler : (PurchasesError) -> Unit {
    /**
     * Errors are dropped here, because no caller waits on that retry.
     */
    override fun invoke(err: PurchasesError) {
        // ignore
    }
}
