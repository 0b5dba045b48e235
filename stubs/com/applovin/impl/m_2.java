// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

public class m_2 {
    public static void b(j_2 host, com.applovin.impl.sdk.j_2 sdk, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }

    public static void d(m_2 host, java.util.List<d2> items, com.applovin.impl.sdk.j_2 sdk, d2 item, j2_2 itemView) {
    }
}
