package com.google.android.ump;

import android.app.Activity;

/** Stand-in for UMP's consent form: shown over an activity, it reports when it is dismissed. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
