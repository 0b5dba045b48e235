// Stand-in for Adjust's AdjustAdRevenue: holds the revenue it is given.
package com.adjust.sdk;

public class AdjustAdRevenue {
    private final String source;
    private Double revenue;
    private String currency;
    private String adRevenueNetwork;
    private String adRevenueUnit;
    private String adRevenuePlacement;

    public AdjustAdRevenue(String source) { this.source = source; }

    public String getSource() { return source; }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public Double getRevenue() { return revenue; }

    public String getCurrency() { return currency; }

    public void setAdRevenueNetwork(String network) { adRevenueNetwork = network; }

    public void setAdRevenueUnit(String unit) { adRevenueUnit = unit; }

    public void setAdRevenuePlacement(String placement) { adRevenuePlacement = placement; }
}
