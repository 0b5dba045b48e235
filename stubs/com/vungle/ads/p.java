// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;

public class p {
    public static void c(Sdk.SDKError.b_2 reason, String message, com.vungle.ads.internal.util.j_2 logEntry) {
    }
}
