// Stand-in for RevenueCat's PurchasesError and PurchasesErrorCode (the codes the app names).
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

/**
 * Holds just two constants, unlike RevenueCat's PurchasesErrorCode, which has many more.
 */
enum class PurchasesErrorCode(val code: Int, val description: String) {
    PurchaseInvalidError(4, "One or more of the arguments provided are invalid."),
    ProductAlreadyPurchasedError(6, "This product is already active for the user."),
}
