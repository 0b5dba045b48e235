// Stand-in for Firebase datatransport's client metrics model (LogEventDropped, LogSourceMetrics,
// GlobalMetrics, StorageMetrics, ClientMetrics; renamed into eventmetrics): compile-level.
package eventmetrics

class EventRecorder(val count: Long, val reason: Reason) {
    enum class Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED,
        INVALID_PAYLOD, SERVER_ERROR
    }
}

class LogEventBatch(val name: String, val events: List<EventRecorder>)

class GlobalLogEventState

class PageCountStats(val currentCacheSizeBytes: Long, val maxCacheSizeBytes: Long)

class StorageInfo(val stats: PageCountStats)

class PersistedLogState(
    val globalState: GlobalLogEventState?,
    val batches: List<LogEventBatch>,
    val storageInfo: StorageInfo?,
    val namespace: String?
) {
    /**
     * Holds only fields and has no build step, unlike the ClientMetrics builder in datatransport,
     * which builds the metrics.
     */
    class PersistedLogStateBuilder {
        val batches: MutableList<LogEventBatch> = ArrayList()
        var globalState: GlobalLogEventState? = null
        var storageInfo: StorageInfo? = null
        var namespace: String? = null
    }
}
