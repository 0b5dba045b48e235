// Stand-in for Firebase datatransport's Uploader (renamed into upload): compile-level, the event
// store the code reports to.
package upload

class EventUploader {
    class EventStore {
        fun recordSuccess(events: Iterable<*>) {}
        fun loadBatch(context: runtime.BackendContext): Any? = null
    }

    class MetricsStore {
        fun recordDropped(count: Long, reason: metrics.DropReport.Reason, name: String) {}
        fun reset() {}
    }

    val eventStore = EventStore()
    val metricsStore = MetricsStore()
}
