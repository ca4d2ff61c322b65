package com.facebook;

/**
 * Stand-in for the Facebook SDK's request error: the error code, type and message a server reply
 * carried.
 */
public final class v {
    public v(int errorCode, String errorType, String errorMessage) {
    }
}
