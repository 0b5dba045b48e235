// Stand-in for AppLovin SDK's internal AppLovinAdServiceImpl: compile-level, the static member called;
// nothing in the app constructs one.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void h(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
    }
}
