// Stand-in for AppLovin SDK's internal com.applovin.impl.j4: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.applovin.impl;

public class j4_2 {
    public interface b_2 {
        void a(boolean success, Object result, Object error);
    }

    public static void c(Runnable runnable, boolean success, Object result, Object error) {
    }
}
