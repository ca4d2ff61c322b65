package com.ironsource.adqualitysdk.sdk;

/**
 * Stand-in for the Ad Quality SDK's hidden-string decoder. It decodes nothing: the text is
 * returned as it was given.
 */
public final class StringFog {

    public static String decrypt(String data, String key) {
        return data;
    }
}
