package config

/**
 * Settings of one ad placement, as an ad helper reads them.
 */
interface AdConfig {
    val isUseCache: Boolean
    val isEnabled: Boolean

    fun canShow(): Boolean = isEnabled
}
