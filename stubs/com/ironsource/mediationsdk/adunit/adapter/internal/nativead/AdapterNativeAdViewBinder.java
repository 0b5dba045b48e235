// Stand-in for ironSource SDK's AdapterNativeAdViewBinder: compile-level only, used as a type.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {}
