package com.google.android.ump;

/**
 * Stand-in for UMP's consent-form error: its message.
 */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
