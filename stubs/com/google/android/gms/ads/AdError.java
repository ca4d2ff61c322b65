// Stand-in for Google Mobile Ads' AdError: an error code, its message and the error behind it.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, AdError cause) {
    }
}
