package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for MAX's full-screen ad implementation. b is its load listener: {@code b.b} hands the
 * loaded ad to the publisher's listener, {@code b.a} tells it the load failed.
 */
public final class MaxFullscreenAdImpl {
    public static final class b {
        public final MaxAdListener listener;

        public b(MaxAdListener listener) {
            this.listener = listener;
        }

        public static void b(b loadListener, g3 adapter, MaxAd ad) {
            if (loadListener.listener != null) {
                loadListener.listener.onAdLoaded(ad);
            }
        }

        public static void a(b loadListener, String adUnitId, MaxError error) {
            if (loadListener.listener != null) {
                loadListener.listener.onAdLoadFailed(adUnitId, error);
            }
        }
    }
}
