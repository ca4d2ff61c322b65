package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for a MAX interstitial. A load fills when the run's setting max.network names the
 * network that serves it (with max.revenue in USD and max.network_placement); without it the load
 * fails with no fill. A shown ad is displayed, then closed. Callbacks come on the main thread.
 */
public final class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String network = System.getProperty("max.network");
        main.post(() -> {
            if (network == null || network.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                loaded = new MaxAd(adUnitId, network, System.getProperty("max.network_placement", ""),
                        Double.parseDouble(System.getProperty("max.revenue", "0")));
                listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        main.post(() -> {
            if (ad == null) {
                listener.onAdDisplayFailed(null, new MaxError(-24, "Ad not ready"));
            } else {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
