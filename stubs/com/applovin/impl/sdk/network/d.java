package com.applovin.impl.sdk.network;

/**
 * Stand-in for an AppLovin postback request: the address to call.
 */
public final class d {
    public String url;
}
