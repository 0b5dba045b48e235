// Stand-in for ironSource SDK's obfuscated internal com.ironsource.ur (and its nested a): compile-level only, the static members called.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ur {
    public static void k(mr target, IronSourceError error) {}

    public static class a {
        public static void c(mr target, ir value) {}
    }
}
