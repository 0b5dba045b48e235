// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package o7;

public class a_2 {
    public static int a(Object priority) {
        return 0;
    }
}
