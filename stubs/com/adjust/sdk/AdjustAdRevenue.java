// Stand-in for Adjust's AdjustAdRevenue: takes the revenue; nothing is sent.
package com.adjust.sdk;

public class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {}

    public void setRevenue(Double revenue, String currency) {}

    public void setAdRevenueNetwork(String network) {}

    public void setAdRevenueUnit(String unit) {}

    public void setAdRevenuePlacement(String placement) {}
}
