// Stand-in for an obfuscated Firebase internal (an encoder): compile-level, the members the code
// calls; nothing in the app constructs one.
package ra;

import java.io.IOException;
import java.io.OutputStream;

public class t_2 {
    public static final t_2 a = new t_2();

    public void a(Object value, OutputStream stream) throws IOException {
    }
}
