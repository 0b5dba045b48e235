// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package l7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class o_2 {
    public interface a_2<T, U> {
        U apply(T t);
    }

    public static final class b_2 {
        public b_2(String key, String value) {
        }
    }

    public static final class Config {
        public long e() {
            return 0L;
        }

        public int d() {
            return 0;
        }
    }

    public static b7.c_2 f;
    public Config d;

    public abstract SQLiteDatabase k();

    public abstract void b(long count, h7.c_2.a_2 reason, String name);

    public static Long m(SQLiteDatabase db, e7.s_2 context) {
        return null;
    }

    public static Object u(Cursor cursor, a_2<Cursor, ?> mapper) {
        return null;
    }
}
