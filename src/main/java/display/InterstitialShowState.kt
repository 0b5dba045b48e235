package display

/**
 * Flags shared by the full-screen ads. While forceShowing is set an interstitial is on its way,
 * and after adClicked the next app start shows no resume ad.
 */
object InterstitialShowState {
    @JvmField
    var forceShowing = false

    @JvmField
    var adClicked = false
}
