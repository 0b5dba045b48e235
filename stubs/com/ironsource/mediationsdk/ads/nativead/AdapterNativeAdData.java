// Stand-in for ironSource SDK's AdapterNativeAdData: compile-level only, used as a type.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {}
