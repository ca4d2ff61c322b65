package com.facebook;

/**
 * Stand-in for the Facebook SDK's request error: the error code, type and message a server reply
 * carried.
 */
public final class v {
    public final int errorCode;
    public final String errorType;
    public final String errorMessage;

    public v(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }
}
