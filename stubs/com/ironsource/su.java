// Stand-in for ironSource SDK's obfuscated internal com.ironsource.su: compile-level only, the static members called.
package com.ironsource;

public class su {
    public static void b(su target, cp[] values) {
    }
}
