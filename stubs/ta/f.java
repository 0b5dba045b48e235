// Stand-in for an obfuscated Firebase internal (a library version extractor): compile-level, the members the code
// calls; nothing in the app constructs one.
package ta;

import android.content.Context;

public class f {
    public interface a_2 {
        String d(Context context);
    }
}
