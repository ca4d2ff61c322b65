package com.applovin.mediation;

/**
 * Stand-in for a MAX error.
 */
public final class MaxError {
    private final int code;
    private final String message;

    /**
     * Unlike MAX, where MaxError is an interface, this stub is constructed directly and has no
     * getters.
     */
    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
