package com.facebook.internal;

import android.os.Bundle;

/**
 * Stand-in for the Facebook web dialog's completion listener: values on success, else the error.
 */
public interface p0 {
    void a(Bundle values, RuntimeException error);
}
