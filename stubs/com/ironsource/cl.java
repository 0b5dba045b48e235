// Stand-in for ironSource SDK's obfuscated internal com.ironsource.cl: compile-level only, the static members called.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class cl {
    public static void v(cl target, LevelPlayAdInfo adInfo) {}
}
