// Stand-in for AppLovin MAX: the blank ad that every stand-in load is filled with (no revenue).
package com.applovin.mediation;

public final class StandInMaxAd implements MaxAd {
    private final String adUnitId;

    public StandInMaxAd(String adUnitId) { this.adUnitId = adUnitId; }

    @Override public String getAdUnitId() { return adUnitId; }

    @Override public String getNetworkName() { return "stand-in"; }

    @Override public String getPlacement() { return null; }

    @Override public double getRevenue() { return 0.0; }
}
