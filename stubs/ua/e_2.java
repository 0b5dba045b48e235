// Stand-in for an obfuscated Firebase Remote Config internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package ua;

public class e_2 extends Exception {
    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
