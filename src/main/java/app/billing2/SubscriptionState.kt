package app.billing2

import callback.BillingCallback

/**
 * This is the last result from the store connection, kept so a later initialize can replay it.
 */
object SubscriptionState {
    var subscribed: Boolean = false
    var status: Int = 0
    var listener: BillingCallback? = null

    // Stores the latest billing result and passes it on to the current listener
    class StateForwarder : BillingCallback {
        override fun onBillingResult(billingStatus: Int, subscribed: Boolean) {
            SubscriptionState.subscribed = subscribed
            SubscriptionState.status = billingStatus
            listener?.onBillingResult(billingStatus, subscribed)
        }
    }

    /**
     * There is one shared forwarder, so BillingManager's remove and add act on the same instance.
     */
    val forwarder: BillingCallback = StateForwarder()
}
