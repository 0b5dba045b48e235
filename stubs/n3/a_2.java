// Stand-in for an obfuscated Firebase Remote Config internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package n3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class a_2 implements Continuation<Object, Object> {
    public a_2(Object owner, int kind) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
