package factory

import app.billing.PurchaseManager

/** Holds the one store connection, built under [lock]. */
object JobProvider {
    val lock = Any()

    @Volatile
    var instance: PurchaseManager? = null
}
