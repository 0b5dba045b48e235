// Stand-in for Firebase's ExecutorsRegistrar: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public interface Lazy {
        Object get();
    }

    public static Lazy c = () -> null;
}
