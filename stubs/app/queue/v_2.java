// Stand-in for an obfuscated Facebook SDK internal (a graph request, renamed into app.queue): compile-level, the members the code
// calls; nothing in the app constructs one.
package app.queue;

public class v_2 {
    public v_2(Object token, String path, Object parameters, b0 method, Object callback, int flags) {
    }

    public void d() {
    }
}
