// Stand-in for Firebase components' optional provider (a value provided once, a handler waiting for
// it): compile-level, the fields the code reads and writes.
package components;

import deferred.DeferredValue;
import deferred.ValueProvider;

public class LazyProvider {
    public static final ValueProvider<Object> NOT_PROVIDED = () -> null;

    public ValueProvider<?> delegate = NOT_PROVIDED;
    public DeferredValue.Handler<Object> pendingHandler;
}
