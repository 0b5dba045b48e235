/*
 * Receives the result of the offerings request started by PurchasesManager.addCallback, clears the
 * owner's offeringsRequested flag, hands the result to every queued completion and then empties
 * the queue.
 */
package app.purchase

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class OfferingsDispatcher(
    private val owner: PurchasesManager,
) : ReceiveOfferingsCallback {

    override fun onError(error: PurchasesError) {
        // On failure this runs 3 seconds later on the main thread, so until then the flag stays
        // set, later addCallback calls only queue, and those callbacks get this same error.
        val worker = Runnable {
            owner.offeringsRequested = false
            val pending = owner.pendingCallbacks
            pending.forEach { it.onError(error) }
            pending.clear()
        }
        val handler = Handler(/* looper = */ Looper.getMainLooper())
        val delay: Long = 3000 // milliseconds
        handler.postDelayed(worker, delay)
    }

    override fun onReceived(offerings: Offerings) {
        owner.offeringsRequested = false
        val callbacks = owner.pendingCallbacks
        callbacks.forEach { it.onReceived(offerings) }
        callbacks.clear()
    }
}
