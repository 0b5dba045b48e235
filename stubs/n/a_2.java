// Stand-in for an obfuscated SDK internal n.a (a function interface): compile-level, the member
// the code implements.
package n;

public interface a_2<I, O> {
    O apply(I input);
}
