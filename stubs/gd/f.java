// Stand-in for an obfuscated SDK internal (an error reporter): compile-level, the members the code
// calls; nothing in the app constructs one.
package gd;

public class f {
    public static void t(Throwable error) {
    }
}
