// Stand-in for Google Play Billing's SkuDetails (older product details; the app reads none).
package com.android.billingclient.api;

public final class SkuDetails {
}
