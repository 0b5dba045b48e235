// Stand-in for an obfuscated Firebase Remote Config internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package ua;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public abstract class d_2 {
    public interface Cache {
        Task<Object> d(va.d_2 config);
    }

    public Executor b;
    public Cache d;
}
