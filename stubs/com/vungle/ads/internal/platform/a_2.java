// Stand-in for Vungle SDK's internal com.vungle.ads.internal.platform.a (obfuscated): compile-level,
// the static member the code calls; nothing in the app constructs one.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class a_2 {
    public static void a(a_2 platform, AppSetIdInfo info) {
    }
}
