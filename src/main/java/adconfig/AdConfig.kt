package adconfig

/**
 * Settings of one interstitial placement. With an interval of n, only every n-th show request
 * may show.
 */
class AdConfig(
    val adsId: String,
    val idHighAd: String?,
    val isReviewEnabled: Boolean,
    val isVersionTestAds: Boolean,
    val placement: String
) {
    var interval: Int = 1
}
