// Stand-in for Firebase components' Provider (renamed into deferred): compile-level.
package deferred

interface ValueProvider<T> {
    fun get(): T
}
