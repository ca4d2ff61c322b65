package com.facebook;

/**
 * Stand-in for the Facebook SDK's service exception: a request error reported by the server.
 */
public final class a0 extends RuntimeException {
    /**
     * The request error is not kept here, unlike the SDK's service exception, which stores it.
     */
    public a0(v requestError, String message) {
        super(message);
    }
}
