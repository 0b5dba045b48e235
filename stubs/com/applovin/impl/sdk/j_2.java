// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl.sdk;

public class j_2 {
    public static void l(j_2 sdk, String value) {
    }
}
