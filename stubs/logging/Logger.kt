// Stand-in for Firebase Crashlytics' internal logger (obfuscated logging.Logger): accepts the
// messages and drops them.
package logging

class Logger {
    fun debug(message: String) {
    }

    fun warn(message: String, throwable: Throwable?) {
    }

    companion object {
        @JvmStatic
        val instance: Logger = Logger()
    }
}

typealias CrashLogger = Logger
