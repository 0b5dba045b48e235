// Stand-in for AppLovin SDK's internal com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl:
// compile-level, the members the code calls; nothing in the app constructs one.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.y4_2;
import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object v(AppLovinNativeAdImpl ad, JSONArray array) {
        return null;
    }

    public static Object y(AppLovinNativeAdImpl ad, y4_2 value) {
        return null;
    }
}
