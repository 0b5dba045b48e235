/*
 * Wraps a payload as a function applied to one callback target. Kinds 0 and 1 report the
 * BillingResult's response code with true. Other kinds pass payload and target to v_2.c.
 */
package app.billing

import callback.BillingCallback
import com.android.billingclient.api.BillingResult
import com.ironsource.ih_2
import com.ironsource.sdk.controller.v_2

class BillingResultAction(
    private val payload: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * A payload or target of the wrong type throws ClassCastException.
     */
    override fun invoke(target: Any?): Any? {
        return when (kind) {
            0, 1 -> {
                (target as BillingCallback).onBillingResult((payload as BillingResult).responseCode, true)
                Unit
            }
            else -> {
                v_2.c(payload as v_2, target as ih_2)
            }
        }
    }
}
