package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the Ad Quality SDK's list of mediation platforms. */
public enum ISAdQualityMediationNetwork {
    ADMOB, DT_FAIR_BID, HELIUM, LEVEL_PLAY, MAX, UNITY, SELF_MEDIATED, OTHER
}
