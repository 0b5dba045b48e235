package rc

import android.content.Context
import app.purchase.PurchasesManager
import com.revenuecat.purchases.LogLevel

/** Configures RevenueCat: each configure builds a new [PurchasesManager], kept as [client]. */
class RcFactory {
    fun configure(context: Context, logLevel: LogLevel?, useProxy: Boolean, completion: () -> Unit) {
        client = PurchasesManager(context, logLevel, useProxy, completion)
    }

    companion object {
        val instance = RcFactory()

        @Volatile
        var client: PurchasesManager? = null
    }
}
