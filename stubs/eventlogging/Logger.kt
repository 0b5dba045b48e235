// Stand-in for Firebase datatransport's Logging (renamed into eventlogging): compile-level.
package eventlogging

object Logger {
    fun log(tag: String, message: String, arg: Any?) {}
}
