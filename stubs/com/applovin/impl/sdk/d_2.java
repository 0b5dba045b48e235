// Stand-in for AppLovin SDK's internal com.applovin.impl.sdk.d: compile-level, the members the
// code calls; nothing in the app constructs one.
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(d_2 owner, c_2.a_2 state) {
    }
}
