package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform.
 */
public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /**
     * Each call builds a new ConsentInformation in this stub, whereas UMP hands back one shared
     * instance.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
