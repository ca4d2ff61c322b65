package com.ironsource.adqualitysdk.sdk;

/**
 * Stand-in for the ironSource Ad Quality SDK: it keeps the user id it was last given.
 */
public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private volatile String userId;

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void changeUserId(String userId) {
        this.userId = userId;
    }
}
