// Stand-in for an obfuscated Firebase Remote Config internal (the fetch handler): compile-level,
// the members the code calls; nothing in the app constructs one.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class b_2 {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Metadata h;

    public b_2(SharedPreferences preferences) {
        h = new Metadata(preferences);
    }

    /** The fetch metadata: its preferences and their lock. */
    public static final class Metadata {
        public final SharedPreferences a;
        public final Object b = new Object();

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }

    /** A fetch response. */
    public static final class a_2 {
    }

    public Task<a_2> b(long minimumFetchIntervalSeconds, Task<?> task, Map<String, String> customHeaders) {
        return Tasks.forResult(new a_2());
    }
}
