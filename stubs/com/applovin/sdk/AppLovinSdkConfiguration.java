// Stand-in for AppLovin's AppLovinSdkConfiguration.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {}
