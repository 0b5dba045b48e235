// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

import com.applovin.mediation.MaxError;

public class y5_2 {
    public static void i(y5_2 target, MaxError error) {
    }
}
