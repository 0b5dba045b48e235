// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

public class b5_2 {
    public static void e(b5_2 target, d3_2 value) {
    }
}
