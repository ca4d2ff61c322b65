// Stand-in for AppLovin's mediation service. The MAX SDK is not in this build, so b.a(listener,
// ad) only logs the ad handed to it.
package com.applovin.impl.mediation;

import android.util.Log;

import com.applovin.mediation.MaxAd;

public final class MediationServiceImpl {
    public static final class b {
        public static void a(b listener, MaxAd ad) {
            Log.i("MediationServiceImpl", String.valueOf(ad));
        }
    }
}
