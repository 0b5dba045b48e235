/*
 * Works like BillingErrorHandler but takes no error: it sets billingFailed and calls onDone only
 * while the shared flag is still false.
 */
package app.startup

import kotlin.jvm.internal.Ref

class CompleteOnce(
    private val completed: Ref.BooleanRef,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        AppInitializer.billingFailed = true
        if (!completed.element) {
            completed.element = true
            onDone()
        }
    }
}
