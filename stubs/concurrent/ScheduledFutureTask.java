// Stand-in for Firebase's internal delegating scheduled future (its resolver hands a failure to the future;
// its completer is set with the task's result or failure): compile-level only, members called only.
package concurrent;

public class ScheduledFutureTask {
    public void setException(Throwable t) {}

    public interface Completer {
        void set(Object value);

        void setException(Throwable t);
    }

    public interface Resolver {}

    public static class ResolverImpl implements Resolver {
        public ScheduledFutureTask this$0;
    }
}
