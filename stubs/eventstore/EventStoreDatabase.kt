// Stand-in for Firebase datatransport's SQLiteEventStore (renamed into eventstore): compile-level,
// the members the code calls; nothing in the app constructs one, nothing is stored.
package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import events.EventRecorder

abstract class EventStoreDatabase {
    interface EventStoreCallback {
        fun apply(o: Any?): Any?
    }

    interface Clock {
        fun now(): Long
    }

    interface NamespaceProvider {
        fun get(): String
    }

    abstract val clock: Clock
    abstract val namespaceProvider: NamespaceProvider
    abstract fun database(): SQLiteDatabase

    /**
     * Records nothing, whereas the datatransport store adds the count to the stored drop tally for
     * that log source and reason.
     */
    fun recordDropped(count: Int, reason: EventRecorder.DropReason, logSource: String?) {
    }

    companion object {
        @JvmField
        val SCHEMA: Int = 0

        @JvmStatic
        fun withCursor(cursor: Cursor, mapper: EventStoreCallback): Any? =
            try { mapper.apply(cursor) } finally { cursor.close() }
    }
}

class LastUploadMetricsMapper(val now: Long) : EventStoreDatabase.EventStoreCallback {
    override fun apply(o: Any?): Any? = eventmetrics.GlobalLogEventState()
}

class StoreLimits(val maxStorageSizeBytes: Long) {
    companion object {
        val DEFAULT = StoreLimits(10L * 1024 * 1024)
    }
}
