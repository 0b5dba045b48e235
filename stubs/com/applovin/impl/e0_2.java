// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

import android.view.View;

public class e0_2 {
    public static void a(e0_2 target, View view) {
    }
}
