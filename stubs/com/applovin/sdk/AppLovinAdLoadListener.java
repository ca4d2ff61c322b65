package com.applovin.sdk;

/**
 * Stand-in for the listener of an AppLovin ad load.
 */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
