/*
 * Holds ad unit ids, placement and the enable flag for native ads.
 */
package app.ads.nativead

import config.AdConfig

class NativeAdConfig(
    val idAds: String,
    val fallbackAdUnitId: String?,
    private val enabled: Boolean,
    number: Int,
    val adPlacement: String
) : AdConfig {
    /**
     * Always false, so the helper's resume reload never fires.
     */
    override val isUseCache: Boolean = false
    override val isEnabled: Boolean get() = enabled
}
