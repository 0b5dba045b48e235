/*
 * A no-op callback that LanguageAdListener passes to AdManager.showNativeAd.
 */
package language

object LanguageAdAction : () -> Unit {
    override fun invoke() {
    }
}
