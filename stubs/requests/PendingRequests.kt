// Stand-in for an SDK's in-flight request table (renamed into requests): compile-level, the map
// the code removes a finished request from.
package requests

class PendingRequests {
    val inFlight: MutableMap<String, Any?> = HashMap()
}
