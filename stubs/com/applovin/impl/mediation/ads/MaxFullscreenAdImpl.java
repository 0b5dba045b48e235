// Stand-in for AppLovin MAX's internal MaxFullscreenAdImpl: compile-level only, the static members called; nothing in the app constructs one.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static void e(MaxFullscreenAdImpl impl, String value) {}

    public static class b_2 {
        public static void d(b_2 target, MaxAd ad) {}
    }
}
