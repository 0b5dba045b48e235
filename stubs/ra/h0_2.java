// Stand-in for Firebase Messaging's internal ra.h0 (obfuscated topics subscriber): compile-level, the
// members the code reads and calls; nothing in the app constructs one.
package ra;

public class h0_2 {
    public final Store h = new Store();
    public boolean g;

    public void f(long delay) {
    }

    public static final class Store {
        public Object a() {
            return null;
        }
    }
}
