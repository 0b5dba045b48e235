// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

public class l_2 {
    public static void b(j_2 host, d2 item, com.applovin.impl.sdk.j_2 sdk, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void d(j_2 host, d2 item, com.applovin.impl.sdk.j_2 sdk, com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity activity) {
    }

    public static void c(l_2 host, com.applovin.impl.sdk.j_2 sdk, j_2 list, d2 item, j2_2 itemView) {
    }
}
