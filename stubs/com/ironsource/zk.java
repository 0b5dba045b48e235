// Stand-in for ironSource SDK's obfuscated internal com.ironsource.zk: compile-level only, members called only.
package com.ironsource;

public class zk {
    public static void q(zk target, String value) {}
}
