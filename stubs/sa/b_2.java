// Stand-in for an obfuscated Firebase internal (an encoded value): compile-level, the members the code
// calls; nothing in the app constructs one.
package sa;

public class b_2 {
}
