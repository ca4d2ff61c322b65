package com.facebook;

/**
 * Stand-in for the Facebook SDK's general exception.
 */
public class r extends RuntimeException {
    public r(String message) {
        super(message);
    }
}
