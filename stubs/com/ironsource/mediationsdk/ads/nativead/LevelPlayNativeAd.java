// Stand-in for ironSource SDK's LevelPlayNativeAd: compile-level only, the static member called; nothing in the app constructs one.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {}
}
