// Stand-in for ironSource SDK's obfuscated internal com.ironsource.yi: compile-level only, the static members called.
package com.ironsource;

public class yi {
    public static void b(yi target, mj value) {}
}
