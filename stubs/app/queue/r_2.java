// Stand-in for an obfuscated Facebook SDK internal (the SDK settings, renamed into app.queue): compile-level, the members the code
// calls; nothing in the app constructs one.
package app.queue;

public class r_2 {
    public static boolean n;

    public static String b() {
        return "";
    }

    public static void i(c0_2 behavior) {
    }
}
