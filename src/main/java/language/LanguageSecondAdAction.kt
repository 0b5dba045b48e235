/*
 * A no-op callback that LanguageSecondAdListener passes to AdManager.showNativeAd.
 */
package language

object LanguageSecondAdAction : () -> Unit {
    override fun invoke() {
    }
}
