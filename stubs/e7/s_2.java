// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package e7;

public abstract class s_2 {
    public abstract String b();
    public abstract byte[] c();
    public abstract Object d();
}
