// Stand-in for an obfuscated helper class named androidx.activity.r_2 that holds Facebook SDK
// internals (f: the exception analyzer): compile-level, only the members called; it does nothing.
package androidx.activity;

public final class r_2 {
    private r_2() {
    }

    public static void f(Throwable throwable) {
    }
}
