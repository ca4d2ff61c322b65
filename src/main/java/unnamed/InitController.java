/*
 * init runs synchronously on its caller's thread. It sets state to 2, then to 3 on success or 4 on
 * failure, and calls the listener wrapper exactly once on either path.
 */
package unnamed;

import android.content.Context;

/**
 * Runs LevelPlay's init on the init thread (handler). LevelPlay has no configuration server in
 * this build, so init completes from the configuration the manager already holds or has cached
 * for the app key, and fails with ERROR_NO_CONFIGURATION without one. state: 0 idle, 1 waiting
 * for an init through the old API, 2 initializing, 3 finished, 4 failed.
 */
public final class InitController {
    public static final int ERROR_NO_CONFIGURATION = 2050;

    /**
     * Builds the controller lazily through LazyProvider, using the no-argument constructor.
     */
    public static final LazyProvider lazyInstance = new LazyProvider(InitController::new);

    public final TokenGenerator handler = new TokenGenerator();
    public volatile int state;

    public void init(Context context, InitRequest request, InitListenerWrapper listener) {
        MediationManager manager = MediationHolder.instance;
        state = 2;
        ConfigSource config = manager.cachedConfig;
        // The cache is read only when the manager holds no configuration, and a null app key skips
        // the lookup.
        if (config == null && request.appKey != null) {
            config = MediationManager.loadCachedConfig(context, request.appKey);
        }
        if (config == null) {
            state = 4;
            // The session tracker is set to 3 before the listener hears of the failure.
            SessionTracker.getInstance().setState(3);
            listener.onInitFailed(new AdError(ERROR_NO_CONFIGURATION, "No configuration for app key " + request.appKey));
            return;
        }
        // notifyConfig runs before initFinished and state change, so anything it triggers still
        // sees state 2.
        manager.notifyConfig(config);
        manager.initFinished = true;
        state = 3;
        // The listener is told last, after state 3 has been written to the volatile field.
        listener.onInitSuccess(config);
    }
}
