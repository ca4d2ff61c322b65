package com.ironsource.adqualitysdk.sdk;

/**
 * Stand-in for the ironSource Ad Quality SDK.
 */
public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    /** The stand-in is no released Ad Quality build, so its version is blank. */
    public static String getSDKVersion() {
        return "";
    }

    public void changeUserId(String userId) {
    }
}
