// Stand-in for an obfuscated Facebook SDK internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package r5;

public class d_2 {
    public static Object b;
}
