// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

public class p1_2 {
    public static void f(com.applovin.impl.adview.g_2 target, Runnable action) {
    }
}
