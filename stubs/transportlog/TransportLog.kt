// Stand-in for Firebase datatransport's internal logging (renamed into transportlog):
// compile-level, drops the messages.
package transportlog

object TransportLog {
    fun tagFor(name: String): String = "TRuntime.$name"

    fun debug(name: String, format: String, arg: Any?) {
    }

    fun error(name: String, message: String, throwable: Throwable) {
    }
}
