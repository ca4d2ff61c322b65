package com.applovin.mediation;

/**
 * Stand-in for a loaded MAX ad.
 */
public final class MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final String networkPlacement;
    private final double revenue;

    public MaxAd(String adUnitId, String networkName, String networkPlacement, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.networkPlacement = networkPlacement;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacement() {
        return networkPlacement;
    }

    /**
     * Always null here; in MAX it is the placement passed when the ad was shown.
     */
    public String getPlacement() {
        return null;
    }

    public double getRevenue() {
        return revenue;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", network=" + networkName + ", revenue=" + revenue + "}";
    }
}
