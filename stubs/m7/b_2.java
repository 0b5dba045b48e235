// Stand-in for Firebase datatransport's internal m7.b (obfuscated synchronization guard):
// compile-level, the nested interface the code implements.
package m7;

public interface b_2 {
    interface a_2<T> {
        T execute();
    }
}
