/*
 * Last step of the setup chain: logs how many product details are held, then starts queryPurchases
 * on an IO coroutine and returns Unit at once.
 */
package app.billing

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupAction(
    private val factory: PurchaseManager
) : () -> Any {
    override fun invoke(): Any {
        Log.e(PurchaseManager.TAG, "onBillingSetupFinished: ${factory.productDetailsById.size}")
        // Each call makes a new scope tied to no lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            factory.queryPurchases()
        }
        return Unit
    }
}
