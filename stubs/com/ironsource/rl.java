// Stand-in for ironSource SDK's obfuscated internal com.ironsource.rl: compile-level only, the static members called.
package com.ironsource;

public class rl {
    public static void c(rl target, Runnable action) {
    }
}
