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
    /** The SDK is not in this build: p, b.d and b.e only log what they are handed. */
    public static void p(MaxFullscreenAdImpl ad, Long value) {
        android.util.Log.i("MaxFullscreenAdImpl", "p " + value);
    }

    public static final class b {
        public MaxAdListener listener;

        public static void b(b loadListener, g3 adapter, MaxAd ad) {
            if (loadListener.listener != null) {
                loadListener.listener.onAdLoaded(ad);
            }
        }

        public static void d(b loadListener, MaxAd ad) {
            android.util.Log.i("MaxFullscreenAdImpl", "d " + ad);
        }

        public static void e(b loadListener, g3 adapter) {
            android.util.Log.i("MaxFullscreenAdImpl", "e " + adapter);
        }

        public static void a(b loadListener, String adUnitId, MaxError error) {
            if (loadListener.listener != null) {
                loadListener.listener.onAdLoadFailed(adUnitId, error);
            }
        }
    }
}
