package com.applovin.impl.sdk;

/**
 * Stand-in for the AppLovin SDK's internal core object.
 */
public final class l {
}
