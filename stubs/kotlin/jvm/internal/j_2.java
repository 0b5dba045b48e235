// Stand-in for an obfuscated helper of the shrunk app (kotlin.jvm.internal.j, h joins two strings): compile-level, the members the code
// calls; nothing in the app constructs one.
package kotlin.jvm.internal;

public class j_2 {
    public static String h(String a, String b) {
        return a + b;
    }
}
