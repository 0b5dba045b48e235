// Stand-in for Firebase's internal delegating scheduled executor: compile-level, the executor it hands
// work to.
package concurrent;

import java.util.concurrent.Executor;

public class DelegatingExecutor {
    public final Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}
