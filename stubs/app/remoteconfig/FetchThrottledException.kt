// Stand-in for Firebase Remote Config's fetch-throttled exception, renamed into app.remoteconfig
// (compile-level).
package app.remoteconfig

class FetchThrottledException(message: String? = null) : Exception(message)
