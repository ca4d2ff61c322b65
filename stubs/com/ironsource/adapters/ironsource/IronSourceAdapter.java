package com.ironsource.adapters.ironsource;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import unnamed.AdapterBase;
import unnamed.InterstitialAd;
import unnamed.LoadParams;

// Stand-in for ironSource's IronSourceAdapter (the adapter of ironSource's own network).

/**
 * Interstitial ads by instance id (f) and the instance id of a settings object (m). The stand-in
 * has no ad server, so every load ends with no fill and nothing is shown.
 */
public class IronSourceAdapter extends AdapterBase {
    public final ConcurrentHashMap<String, InterstitialAd> f = new ConcurrentHashMap<>();

    public String m(JSONObject config) {
        return config.optString("instanceId");
    }

    @Override
    public boolean loadInterstitial(JSONObject config, LoadParams params) {
        f.remove(m(config));
        return false;
    }

    @Override
    public void showInterstitial(JSONObject config) {
        f.remove(m(config));
    }
}
