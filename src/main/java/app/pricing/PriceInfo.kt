package app.pricing

/** One price of a product: a subscription phase, or the one-time price (recurrenceMode 3). */
data class PriceInfo(
    val title: String,
    val name: String,
    val formattedPrice: String?,
    val price: Double?,
    val currencyCode: String?,
    val billingCycleCount: Int?,
    val billingPeriod: String?,
    val recurrenceMode: Int
)
