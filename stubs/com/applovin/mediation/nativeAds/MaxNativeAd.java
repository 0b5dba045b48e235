// Stand-in for AppLovin MAX's MaxNativeAd.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {}
