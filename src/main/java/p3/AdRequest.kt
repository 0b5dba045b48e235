package p3

/**
 * What a banner helper is asked to do: load and show, record a failure, or show again on a click.
 */
sealed class AdRequest {
    object Ready : AdRequest()
    object Failed : AdRequest()
    object Clickable : AdRequest()
}
