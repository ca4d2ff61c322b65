package com.applovin.impl.sdk;

/**
 * Stand-in for AppLovin's internal load error.
 */
public final class AppLovinError {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AppLovinError{code=" + code + ", message=" + message + "}";
    }
}
