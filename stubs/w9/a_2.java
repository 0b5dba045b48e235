// Stand-in for an obfuscated Firebase internal (a JSON decoder): compile-level, the members the code
// calls; nothing in the app constructs one.
package w9;

import android.util.JsonReader;
import java.io.IOException;

public class a_2 {
    public interface a_3<T> {
        T c(JsonReader reader) throws IOException;
    }

    public static Object a(JsonReader reader) {
        return null;
    }

    public static Object g(JsonReader reader) {
        return null;
    }
}
