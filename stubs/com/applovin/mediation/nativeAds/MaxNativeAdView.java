// Stand-in for AppLovin MAX's MaxNativeAdView: an empty frame.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) { super(context); }

    /** Obfuscated click handler of the SDK, named by the app's merged click listener: compile-level only. */
    public static void b(MaxNativeAd ad, android.view.View view) { }
}
