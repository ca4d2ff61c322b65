package com.applovin.impl.sdk;

/**
 * Stand-in for AppLovin's internal load error.
 */
public final class AppLovinError {
    private final int code;
    private final String message;

    public AppLovinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AppLovinError{code=" + code + ", message=" + message + "}";
    }
}
