// Stand-in for ironSource SDK's obfuscated internal com.ironsource.yi: compile-level only, the static members called.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class yi {
    public static void b(yi target, mj value) {}

    public static void c(yi target, IronSourceError error) {}
}
