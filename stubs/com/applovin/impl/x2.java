package com.applovin.impl;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

/**
 * Stand-in for AppLovin's internal bid-token helper: {@code i} hands a collected token to the
 * listener, {@code x} tells it the collection failed.
 */
public final class x2 {

    public static void i(AppLovinBidTokenCollectionListener listener, String bidToken) {
        listener.onBidTokenCollected(bidToken);
    }

    public static void x(AppLovinBidTokenCollectionListener listener, String errorMessage) {
        listener.onBidTokenCollectionFailed(errorMessage);
    }
}
