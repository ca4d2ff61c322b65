/*
 * Mutable state for LevelPlay mediation, shared through MediationHolder. prepare stores the
 * context and session id. updateUnits records the requested ad units. notifyConfig installs a
 * configuration and pushes its init settings into RuntimeSettings and the settings listener.
 * loadCachedConfig reads back a configuration stored per app key. Fields read across threads are
 * volatile or concurrent sets, while the requested flags are plain booleans.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LevelPlay's mediation state: which ad units were requested and initialized, the app key, user
 * and session, the configuration in force and the init report. Configurations are cached as JSON
 * in the shared preferences CONFIG_PREFS, under the app key.
 */
public final class MediationManager {
    public static final String CONFIG_PREFS = "levelplay_config";

    /**
     * Held weakly so that a finished Activity can still be garbage-collected; getActivity then
     * returns null, as it does before setActivity is first called.
     */
    private static volatile WeakReference currentActivity = new WeakReference(null);

    public boolean interstitialRequested;
    public boolean rewardedRequested;
    public boolean bannerRequested;
    public boolean interstitialDeferred;
    public boolean rewardedDeferred;
    public boolean bannerDeferred;
    /**
     * Copy-on-write sets: iterating never throws ConcurrentModificationException while units are
     * added, and adding a unit twice keeps one entry.
     */
    public final Set requestedUnits = new CopyOnWriteArraySet();
    public final Set initializedUnits = new CopyOnWriteArraySet();

    public volatile String appKey;
    public volatile String userId;
    public volatile String sessionId;
    public volatile Object adQuality;
    public volatile Context context;

    public final AtomicBoolean firstInit = new AtomicBoolean(true);
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final InitSettingsListener settingsListener = new InitSettingsListener();
    public final RefreshScheduler scheduler = new RefreshScheduler(this);
    public final MetadataReporter metadataReporter = new MetadataReporter((byte) 0);

    public boolean pendingInitReport = true;
    public int initReportCount;
    public volatile boolean initFinished;
    public volatile ConfigSource cachedConfig;
    public InitDispatcher pendingDispatcher;

    public static void setActivity(Activity activity) {
        currentActivity = new WeakReference(activity);
    }

    public static Activity getActivity() {
        return (Activity) currentActivity.get();
    }

    /**
     * A key is valid when it is non-empty and has only letters and digits.
     */
    public static SheetHolder validateAppKey(String appKey) {
        String problem = null;
        // Example: "abc123" passes, "abc-123" stops at '-' with error 2010, and because
        // Character.isLetterOrDigit accepts any Unicode letter, "é1" passes too.
        if (appKey == null || appKey.isEmpty()) {
            problem = "App key is missing";
        } else {
            for (int i = 0; i < appKey.length(); i++) {
                if (!Character.isLetterOrDigit(appKey.charAt(i))) {
                    problem = "App key should contain only letters and digits";
                    break;
                }
            }
        }
        SheetHolder result = new SheetHolder((byte) 0, problem == null);
        if (problem != null) {
            result.error = new AdError(2010, problem);
        }
        return result;
    }

    /** The configuration cached for the app key, or null when there is none or it is unreadable. */
    public static ConfigSource loadCachedConfig(Context context, String appKey) {
        // With no app key there is no entry to look up.
        if (appKey == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(appKey, null);
        if (json == null) {
            return null;
        }
        try {
            return new ConfigSource(new JSONObject(json));
        } catch (JSONException e) {
            // A corrupt cached entry is reported and then treated like a missing one, returning
            // null.
            ErrorReporter.instance.report(e);
            return null;
        }
    }

    public void handleRepeatedUnit(AdUnitFormat unit) {
        ErrorLevel.API.verbose(unit + " was already initialized");
    }

    /** Starts the session: keeps the application context and gives the session its id, once. */
    public void prepare(Context context) {
        // The application context outlives any Activity, so keeping it holds no Activity;
        // getApplicationContext can return null, and then the given context is kept.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        // Only the first call creates an id, so later prepare calls leave the session id
        // unchanged.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
    }

    public void reportInit(boolean fromActivity, int count, JSONObject data, boolean firstReport) {
        EventLogger.getInstance().log(0, 1, "init report " + count + (fromActivity ? " (activity)" : "")
                + (firstReport ? " (first)" : "") + ": " + data);
    }

    public void updateUnits(boolean fromActivity, boolean requested, AdUnitFormat[] units) {
        for (AdUnitFormat unit : units) {
            // When requested is false, the loop records nothing and the call has no effect.
            if (!requested) {
                continue;
            }
            requestedUnits.add(unit);
            // Units other than these three are still added to requestedUnits but set no flag.
            if (unit.equals(AdUnitFormat.INTERSTITIAL)) {
                interstitialRequested = true;
            } else if (unit.equals(AdUnitFormat.REWARDED_VIDEO)) {
                rewardedRequested = true;
            } else if (unit.equals(AdUnitFormat.BANNER)) {
                bannerRequested = true;
            }
        }
    }

    public boolean isInitFinished() {
        return initFinished;
    }

    /** Makes the configuration the one in force and applies its init settings. */
    public void notifyConfig(ConfigSource config) {
        // A null configuration is ignored, and the previous one stays in force.
        if (config == null) {
            return;
        }
        cachedConfig = config;
        // The casts require the configuration to be a ConfigurationHolder whose initSettings is a
        // CachedSettings; anything else throws ClassCastException after cachedConfig has already
        // been replaced.
        CachedSettings settings = (CachedSettings) ((ConfigurationHolder) config.response.configuration).initSettings;
        // The static values are set before settingsListener.apply runs, so anything that reads
        // RuntimeSettings during apply sees the new values.
        RuntimeSettings.primaryValue = settings.primaryValue;
        RuntimeSettings.secondaryValue = settings.secondaryValue;
        RuntimeSettings.refreshHours = settings.refreshHours;
        settingsListener.apply(settings);
    }
}
