// Stand-in for ironSource SDK's obfuscated internal com.ironsource.av: compile-level only, the static members called.
package com.ironsource;

public class av {
    public static void e(av target, cp value) {
    }
}
