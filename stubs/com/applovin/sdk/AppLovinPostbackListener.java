package com.applovin.sdk;

/**
 * Stand-in for the listener of an AppLovin postback. A failure without an HTTP response carries
 * code -1.
 */
public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
