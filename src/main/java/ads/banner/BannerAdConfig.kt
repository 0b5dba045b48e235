package ads.banner

import config.AdConfig

/**
 * Settings of one banner placement. A position ("top" or "bottom") asks for a collapsible banner
 * that collapses toward it.
 */
class BannerAdConfig(
    val placement: String,
    val adsId: String,
    val isReviewEnabled: Boolean,
    val idHighAd: String
) : AdConfig {
    var position: String? = null
    override val isUseCache: Boolean = false
    override val isEnabled: Boolean get() = isReviewEnabled
}
