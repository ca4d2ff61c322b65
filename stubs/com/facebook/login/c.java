package com.facebook.login;

import android.os.Bundle;

import com.facebook.r;

/**
 * Stand-in for a Facebook login method handler. {@code m} would exchange the returned values with
 * Facebook's servers; the Facebook SDK is not in this build, so it always fails with
 * {@link r}. {@code r} records the outcome: the values on success, the error otherwise.
 */
public final class c {
    public volatile Bundle result;
    public volatile r error;

    public void m(s request, Bundle values) {
        throw new r("Facebook login is not available");
    }

    public void r(s request, Bundle values, r error) {
        this.result = values;
        this.error = error;
    }
}
