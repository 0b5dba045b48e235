// Stand-in for AppLovin's AppLovinAd (used only as a type by code that nothing constructs).
package com.applovin.sdk;

public interface AppLovinAd {}
