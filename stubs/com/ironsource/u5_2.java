// Stand-in for ironSource SDK's obfuscated internal com.ironsource.u5: compile-level only, members called only.
package com.ironsource;

public class u5_2 {
    public static void L(u5_2 target, kv value) {}
}
