// Stand-in for Firebase Remote Config's server exception, renamed into app.remoteconfig
// (compile-level: HTTP status, message, error code).
package app.remoteconfig

class HttpStatusException(val httpStatusCode: Int, message: String, val code: Int) : Exception(message)
