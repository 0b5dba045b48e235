// Stand-in for ironSource SDK's obfuscated internal com.ironsource.ul: compile-level only, the static members called.
package com.ironsource;

public class ul {
    public static void a(ul target, String value) {
    }
}
