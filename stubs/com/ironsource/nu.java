// Stand-in for ironSource SDK's obfuscated internal com.ironsource.nu: compile-level only, members called only.
package com.ironsource;

public class nu {
    public static void h(nu target, String value) {}
}
