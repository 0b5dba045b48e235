// Stand-in for the Facebook SDK's internal utility (obfuscated com.facebook.internal.f0_2): only
// the member called, whether data processing is restricted (it is not).
package com.facebook.internal;

public final class f0_2 {
    private f0_2() {
    }

    public static boolean y() {
        return false;
    }
}
