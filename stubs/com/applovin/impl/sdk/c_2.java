// Stand-in for AppLovin SDK's internal com.applovin.impl.sdk.c: compile-level, the members the
// code calls; nothing in the app constructs one.
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 state);
    }

    public static void b(c_2 target, com.applovin.impl.sdk.ad.b_2 ad, b_2 listener) {
    }
}
