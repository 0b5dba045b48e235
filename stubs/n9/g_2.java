// Stand-in for an obfuscated Firebase internal (components: a factory): compile-level, the members the code
// calls; nothing in the app constructs one.
package n9;

public interface g_2<T> {
    T b(w_2 container);
}
