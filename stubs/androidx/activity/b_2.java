// Stand-in for an obfuscated SDK runnable (androidx.activity.b, id and kind): compile-level; its
// run does nothing here.
package androidx.activity;

public final class b_2 implements Runnable {
    private final Object payload;
    private final int kind;

    public b_2(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
