package app.purchase

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

/**
 * Runs the completion once offerings have been fetched, whether or not that succeeded.
 */
class OfferingsCompletion(
    private val completion: () -> Unit,
) : ReceiveOfferingsCallback {

    /**
     * Errors are not passed on; the completion cannot tell failure from success.
     */
    override fun onError(error: PurchasesError) {
        completion.invoke()
    }

    override fun onReceived(offerings: Offerings) {
        completion.invoke()
    }
}
