// Stand-in for AppLovin MAX's internal MaxFullscreenAdImpl: compile-level only, the static members called; nothing in the app constructs one.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void e(MaxFullscreenAdImpl impl, String value) {}
}
