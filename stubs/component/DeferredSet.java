// Stand-in for Firebase components' lazy set (values once resolved, providers queued until then): compile-level only.
package component;

import java.util.HashSet;
import java.util.Set;

import deferred.ValueProvider;

public class DeferredSet {
    public Set<Object> values;
    public final Set<ValueProvider<?>> pendingProviders = new HashSet<>();
}
