// Stand-in for an obfuscated Firebase Remote Config internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package va;

public class d_2 {
    public Object c;
}
