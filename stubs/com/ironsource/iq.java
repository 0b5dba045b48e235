// Stand-in for ironSource SDK's obfuscated internal com.ironsource.iq: compile-level only, the static members called.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class iq {
    public static void b(iq target, IronSourceError error) {
    }
}
