// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package l7;

import android.database.Cursor;

public class m_2 implements o_2.a_2<Cursor, Object> {
    public m_2(o_2 store, int kind) {
    }

    @Override
    public Object apply(Cursor cursor) {
        return null;
    }
}
