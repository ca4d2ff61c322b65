package com.applovin.sdk;

/**
 * Stand-in for the configuration AppLovin hands to its init listener.
 */
public final class AppLovinSdkConfiguration {
    private final ConsentFlowUserGeography geography;

    public AppLovinSdkConfiguration(ConsentFlowUserGeography geography) {
        this.geography = geography;
    }

    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return geography;
    }

    public enum ConsentFlowUserGeography {
        UNKNOWN,
        GDPR,
        OTHER
    }
}
