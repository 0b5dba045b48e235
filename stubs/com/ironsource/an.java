// Stand-in for ironSource SDK's obfuscated internal com.ironsource.an: compile-level only, the static members called.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class an {
    public static void P(an target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
