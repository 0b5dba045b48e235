// Stand-in for ironSource SDK's obfuscated internal com.ironsource.du (test-suite banner helper): compile-level only, members called only.
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public class du {
    public static void b(TestSuiteActivity activity, LevelPlayBannerAdView view) {}
}
