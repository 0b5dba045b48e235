// Stand-in for the Facebook SDK's conversions-gateway event queue (renamed into conversions):
// compile-level, the response codes and the queue that the retry branch reads; nothing is sent.
package conversions

object RetryQueue {
    val acceptedResponseCodes = setOf(200, 202)
    val retryResponseCodes = setOf(408, 429, 500, 502, 503, 504)
    var retryCount = 0
    private val pending = mutableListOf<Map<String, Any>>()

    fun pendingEvents(): MutableList<Map<String, Any>> = pending
}
