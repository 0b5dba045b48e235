/*
 * Turns a subscription flag into BillingManager.subscribed, treating null as false, then clears
 * initializing and runs onResult.
 */
package app.billing2

/** Determines subscription status and sets state to ready. */
class SubscriptionStatusHandler(
    val onResult: () -> Unit
) : (Boolean?) -> Unit {
    override fun invoke(subscribed: Boolean?) {
        if (subscribed != null) {
            BillingManager.subscribed = subscribed
        } else {
            BillingManager.subscribed = false
        }
        BillingManager.initializing = false
        onResult.invoke()
    }
}
