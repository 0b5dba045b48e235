// Stand-in for ironSource SDK's obfuscated internal com.ironsource.ql: compile-level only, the static members called.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public class ql {
    public static class a {
        public static void b(LevelPlayInitListener listener, fb_2 configuration, ir error) {
        }
    }
}
