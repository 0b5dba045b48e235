// Stand-in for Adjust's Adjust: accepts the calls; nothing is sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {}

    public static void onResume() {}

    public static void onPause() {}

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {}
}
