// Stand-in for Firebase datatransport's SynchronizationGuard (renamed into sync): compile-level,
// the critical-section type.
package sync

class SyncGuard {
    interface Section<T> {
        fun execute(): T
    }
}
