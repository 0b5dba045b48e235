// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(m_2 target, Long value, Object extra) {
    }
}
