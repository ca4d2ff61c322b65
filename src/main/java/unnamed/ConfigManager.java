/*
 * Holds the ad quality SDK's remote config state: the preference store, the handler for callbacks,
 * the retry limit and the current config object, which is swapped under the instance lock. refresh
 * hands its callback to fetcher, which sends the request. applyConfig replaces the config, and
 * onConfigApplied records that a config has taken effect.
 */
package unnamed;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * The ad quality SDK's remote config: the latest config (guarded by this), the failed fetches so
 * far, and the handler listeners are told on (none once shut down).
 */
public final class ConfigManager {
    public static final String FETCH_TIME_KEY = StringFog.decrypt("", "");

    public final PreferenceStore store;
    public final String reportFlagKey = StringFog.decrypt("", "");
    private final int maxRetries;
    /**
     * Starts as an empty JSONObject so that readers never see null before the first fetched config
     * is applied.
     */
    public Object config = new JSONObject();
    public int retryCount;
    public boolean fetchTimeStored;
    public Handler handler;
    /** Sends the config request, answering to the given callback. */
    public Consumer<ConfigRequestCallback> fetcher;
    /** Run on handler once a fetched config was applied. */
    public Runnable listener;
    public boolean configApplied;

    public ConfigManager(PreferenceStore store, Handler handler, int maxRetries) {
        this.store = store;
        this.handler = handler;
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * synchronized so the config swap is seen by threads that read config under the same lock.
     */
    public synchronized void applyConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * Uses the same instance lock as applyConfig, so the applied flag and the config change under
     * one monitor.
     */
    public synchronized void onConfigApplied() {
        configApplied = true;
    }

    public void refresh(ConfigRequestCallback callback) {
        // fetcher is read once into a local so a concurrent change between the null check and the
        // call cannot cause a NullPointerException.
        Consumer<ConfigRequestCallback> fetcher = this.fetcher;
        // With no fetcher set, refresh does nothing and the callback is never called.
        if (fetcher != null) {
            fetcher.accept(callback);
        }
    }
}
