// Stand-in for ironSource SDK's obfuscated internal com.ironsource.cl: compile-level only, the static members called.
package com.ironsource;

import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class cl {
    public static void v(cl target, LevelPlayAdInfo adInfo) {}

    public static void r(cl target, LevelPlayAdError error, LevelPlayAdInfo adInfo) {}

    public static void m(cl target, LevelPlayAdInfo adInfo) {}

    public static void z(cl target, LevelPlayReward reward) {}

    public static void k(cl target, LevelPlayAdError error) {}
}
