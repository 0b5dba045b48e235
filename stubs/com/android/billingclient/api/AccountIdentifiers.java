// Stand-in for Google Play Billing's AccountIdentifiers.
package com.android.billingclient.api;

public final class AccountIdentifiers {
    public String getObfuscatedAccountId() {
        return null;
    }
}
