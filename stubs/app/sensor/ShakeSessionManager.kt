// Stand-in for the Facebook SDK's shake-session manager, renamed into app.sensor (compile-level:
// whether a session was started).
package app.sensor

object ShakeSessionManager {
    @Volatile
    var sessionStarted = false
}
