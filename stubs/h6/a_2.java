// Stand-in for an obfuscated Facebook SDK internal (crash shield): compile-level, the members the code
// calls; nothing in the app constructs one.
package h6;

public class a_2 {
    public static boolean b(Class<?> owner) {
        return false;
    }

    public static void a(Class<?> owner, Throwable error) {
    }
}
