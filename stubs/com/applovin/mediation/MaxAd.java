// Stand-in for AppLovin MAX's MaxAd: the ad a MAX callback reports.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    double getRevenue();
}
