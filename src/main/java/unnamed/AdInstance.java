/*
 * Tracks a single interstitial. A load asks the adapter and records LOADED, or clears the state
 * when the adapter returns false. show clears the state before passing the show to the adapter.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

/** One demand-only interstitial instance: its adapter, its settings and whether an ad is loaded. */
public final class AdInstance {
    public final AdapterBase adapter;
    public final JSONObject config;
    /**
     * Volatile, so a state written by a load on one thread is seen by isInState on another; null
     * means no ad is loaded.
     */
    private volatile AdState state;

    public AdInstance(AdapterBase adapter, JSONObject config) {
        this.adapter = adapter;
        this.config = config;
    }

    public void load() {
        requestLoad(null);
    }

    public void requestLoad(LoadParams params) {
        reportEvent(EventType.IS_INSTANCE_LOAD, null);
        // The load event is logged before the adapter is asked, and a false return leaves the same
        // state as never loading.
        state = adapter.loadInterstitial(config, params) ? AdState.LOADED : null;
    }

    public void show() {
        // The state is cleared first, so the ad no longer counts as loaded even if the adapter's
        // show throws.
        state = null;
        adapter.showInterstitial(config);
    }

    public boolean isInState(AdState expected) {
        return state == expected;
    }

    public void reportEvent(EventType type, Map extra) {
        // optString gives an empty string when instanceId is missing, so the log line is still
        // written.
        Log.d("LevelPlay", type + " " + config.optString("instanceId") + (extra != null ? " " + extra : ""));
    }
}
