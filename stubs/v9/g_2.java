// Stand-in for an obfuscated Firebase internal (a crash report file): compile-level, the members the code
// calls; nothing in the app constructs one.
package v9;

public class g_2 {
    public g_2(String filename, byte[] contents) {
    }
}
