package com.applovin.sdk;

/** Stand-in for AppLovin's listener for an asynchronously collected bid token. */
public interface AppLovinBidTokenCollectionListener {

    void onBidTokenCollected(String bidToken);

    void onBidTokenCollectionFailed(String errorMessage);
}
