// Stand-in for an obfuscated Firebase internal (components: the container): compile-level, the members the code
// calls; nothing in the app constructs one.
package n9;

public interface w_2 {
}
