// Stand-in for AppLovin SDK's internal com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl:
// compile-level, the static members the code calls; nothing in the app constructs one.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.y4_2;

public class AppLovinNativeAdImpl {
    public static Object y(AppLovinNativeAdImpl ad, y4_2 y4) {
        return null;
    }
}
