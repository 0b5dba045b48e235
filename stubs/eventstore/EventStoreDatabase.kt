// Stand-in for Firebase datatransport's internal SQLite event store (obfuscated
// eventstore.EventStoreDatabase): compile-level, only the members called; nothing is stored.
package eventstore

import events.EventRecorder

class EventStoreDatabase {
    interface EventStoreCallback

    fun recordDropped(count: Int, reason: EventRecorder.DropReason, logSource: String?) {
    }

    companion object {
        @JvmField
        val SCHEMA: Int = 0
    }
}
