// Stand-in for an obfuscated Firebase internal (a transformer): compile-level, the members the code
// calls; nothing in the app constructs one.
package b7;

public interface g_2<T, U> {
    U apply(T value);
}
