package adsconfig

/**
 * Settings of the ad SDKs: networkType 0 starts Google Mobile Ads, 1 AppLovin MAX, 3 both.
 * loadIntervalMillis is the least time between two interstitials.
 */
class AdConfig(
    val networkType: Int,
    val testDeviceIds: List<String>,
    val trackingConfig: AdTrackingConfig,
    val loadIntervalMillis: Int
)
