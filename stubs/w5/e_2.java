// Stand-in for an obfuscated Facebook SDK internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package w5;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static final e_2 a = new e_2();
    public static final List<Object> c = new ArrayList<>();
    public static boolean b;

    public void a() {
    }
}
