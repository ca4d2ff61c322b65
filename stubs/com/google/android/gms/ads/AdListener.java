package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad lifecycle listener; every callback does nothing unless overridden. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
