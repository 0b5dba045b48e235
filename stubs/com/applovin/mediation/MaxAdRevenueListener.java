// Stand-in for AppLovin MAX's MaxAdRevenueListener (the stand-ins send no paid events).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
