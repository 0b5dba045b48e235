// Stand-in for AppLovin SDK's internal com.applovin.impl.u2: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.applovin.impl;

public class u2_2 {
    public static Object w(u2_2 owner, y4_2 value) {
        return null;
    }

    public static Object y(y4_2 value) {
        return null;
    }

    public static Object v(y4_2 value) {
        return null;
    }
}
