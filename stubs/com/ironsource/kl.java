// Stand-in for ironSource SDK's obfuscated internal com.ironsource.kl: compile-level only, the static members called.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class kl {
    public static void g(kl target, String value) {}

    public static void j(kl target, ml value) {}

    public static void f(kl target, LevelPlayAdInfo adInfo) {}
}
