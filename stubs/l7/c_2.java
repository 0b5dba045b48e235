// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package l7;

public abstract class c_2 {
    public abstract Object c();
}
