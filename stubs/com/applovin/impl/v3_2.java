// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class v3_2 {
    public static void a(v3_2 target, String value) {
    }

    public static void b(v3_2 target, View view, List<?> views) {
    }

    public static void d(v3_2 target, String value, Runnable next) {
    }
}
