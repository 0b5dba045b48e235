// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

import java.util.Map;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

public class l2_2 {
    public static void A(AppLovinAdRewardListener listener, AppLovinAd ad, Map<?, ?> response) {
    }

    public static void H(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }

    public static void z(AppLovinAdClickListener listener, AppLovinAd ad) {
    }

    public static void F(AppLovinAdDisplayListener listener, String value) {
    }
}
