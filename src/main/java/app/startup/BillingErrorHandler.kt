/*
 * Handles a PurchasesError by marking billing as failed, then calls onDone only if no other
 * handler has finished this start yet.
 */
package app.startup

import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Ref

class BillingErrorHandler(
    private val completed: Ref.BooleanRef,
    private val onDone: () -> Unit
) : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        AppInitializer.billingFailed = true
        if (!completed.element) {
            completed.element = true
            onDone()
        }
    }
}
