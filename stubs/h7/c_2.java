// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package h7;

public class c_2 {
    public enum a_2 { CACHE_FULL }
}
