package com.facebook;

/**
 * Stand-in for the Facebook SDK's dialog exception: a web dialog page failed to load.
 */
public final class q extends RuntimeException {
    public final int errorCode;
    public final String failingUrl;

    public q(String message, int errorCode, String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }
}
