// Stand-in for Firebase components' Deferred (renamed into deferred): compile-level, the handler
// type that is told when a value becomes available.
package deferred

interface DeferredValue<T> {
    interface Handler<T> {
        fun onAvailable(provider: ValueProvider<T>)
    }
}
