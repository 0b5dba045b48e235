// Stand-in for an obfuscated Facebook SDK internal (a request callback): compile-level, the members the code
// calls; nothing in the app constructs one.
package r5;

public class c_2 {
}
