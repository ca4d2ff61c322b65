package com.google.android.ump;

/**
 * Stand-in for UMP's consent information: whether ads may be requested is the run's setting
 * ump.can_request_ads (no until consent is given).
 */
public final class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus {
        REQUIRED,
        NOT_REQUIRED
    }


    public boolean canRequestAds() {
        // This stub reads a system property rather than the stored consent state.
        return Boolean.getBoolean("ump.can_request_ads");
    }
}
