package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the Ad Quality SDK's report of one impression's revenue under custom mediation. */
public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final double revenue;
    private final String placement;
    private final String customData;

    /**
     * Made here by a public constructor; the Ad Quality SDK builds it with its Builder.
     */
    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, double revenue,
            String placement, String customData) {
        this.mediationNetwork = mediationNetwork;
        this.revenue = revenue;
        this.placement = placement;
        this.customData = customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public String getCustomData() {
        return customData;
    }
}
