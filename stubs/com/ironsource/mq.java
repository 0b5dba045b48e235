// Stand-in for ironSource SDK's obfuscated internal com.ironsource.mq: compile-level only, the static members called.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class mq {
    public static void b(mq target, IronSourceError error) {
    }
}
