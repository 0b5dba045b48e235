// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.vungle.ads.internal.load;

import payloads.AdPayload;

public class d_2 {
    public static class a {
        public static void b(d_2 target, AdPayload payload, com.vungle.ads.internal.network.f call) {
        }
    }
}
