// Stand-in for an obfuscated helper class of the shrunk app (androidx.activity.f; m(Object) has no
// public form): compile-level only, does nothing.
package androidx.activity;

public class f {
    public static void m(Object value) {}
}
