// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class b8_2 {
    public static void a(b8_2 target, com.applovin.impl.sdk.network.e_2 request, AppLovinPostbackListener listener) {
    }

    public static void d(b8_2 target, String value) {
    }
}
