// Stand-in for AppLovin's AppLovinAdDisplayListener (used only as a type by code that nothing constructs).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {}
