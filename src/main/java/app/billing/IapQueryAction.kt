/*
 * Middle step of the setup chain: queries details for the "subs" products, with BillingSetupAction
 * as the next step.
 */
package app.billing

import model.ProductInfo

class IapQueryAction(
    private val factory: PurchaseManager,
    private val iapList: List<ProductInfo>
) : () -> Any {
    override fun invoke(): Any {
        factory.queryProductDetails(
            iapList.filter { it.productType == "subs" },
            BillingSetupAction(factory)
        )
        return Unit
    }
}
