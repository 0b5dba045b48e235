// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

import java.util.List;

public class z1_2 {
    public static void a(z1_2 target, y1 item, List<?> items) {
    }
}
