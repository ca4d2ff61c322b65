package com.google.android.ump;

/**
 * Stand-in for UMP's consent-form error: its message.
 */
public final class FormError {
    private String message;

    public String getMessage() {
        return message;
    }
}
