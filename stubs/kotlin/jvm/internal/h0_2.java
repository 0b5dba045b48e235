// Stand-in for the Facebook SDK's instrument utility (obfuscated as kotlin.jvm.internal.h0_2):
// no report folder, no thread or frame counts as the SDK's, sending and writing reports do nothing.
package kotlin.jvm.internal;

import java.io.File;

import org.json.JSONArray;

public final class h0_2 {
    private h0_2() {
    }

    public static boolean O(Thread thread) {
        return false;
    }

    public static boolean M(StackTraceElement element) {
        return false;
    }

    public static File F() {
        return null;
    }

    public static void a0(String key, JSONArray reports, Object callback) {
    }

    public static void k0(String name, String content) {
    }
}
