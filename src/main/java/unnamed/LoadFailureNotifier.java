/*
 * A Runnable that, when run, reports a banner load failure with the fixed message
 * "ApplicationContext not initialized" to the callback given at construction.
 */
package unnamed;

/** Kind 23: tells a banner callback that the load failed because the SDK has no application context. */
public final class LoadFailureNotifier implements Runnable {
    private final BannerCallback callback;

    public LoadFailureNotifier(BannerCallback callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onBannerFailedToLoad("ApplicationContext not initialized");
    }
}
