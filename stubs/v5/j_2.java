// Stand-in for an obfuscated Facebook SDK internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package v5;

import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 {
    public static final AtomicBoolean b = new AtomicBoolean();

    public static void a() {
    }
}
