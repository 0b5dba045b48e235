// Stand-in for Firebase components' Deferred (renamed into deferred): compile-level, the handler
// type that is told when a value becomes available.
package deferred;

public interface DeferredValue<T> {
    interface Handler<T> {
        void onAvailable(ValueProvider<T> provider);
    }
}
