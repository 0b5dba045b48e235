package adsconfig

/**
 * The attribution (Adjust) app token and whether it reports to production or to the sandbox.
 */
class AdTrackingConfig(val token: String, val isProduction: Boolean)
