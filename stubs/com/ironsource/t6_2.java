// Stand-in for ironSource SDK's obfuscated internal com.ironsource.t6_2: compile-level only, the static members called.
package com.ironsource;

import android.view.View;

public class t6_2 {
    public static class a {
        public static void h(t6_2 target, View first, View second) {
        }
    }
}
