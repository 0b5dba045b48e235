// Stand-in for Firebase datatransport's Uploader (renamed into upload): compile-level, the event
// store the code reports to.
package upload

class EventUploader {
    class EventStore {
        fun recordSuccess(events: Iterable<*>) {}
    }

    val eventStore = EventStore()
}
