/*
 * Process-wide holder for one publisher listener; the instance is built at class load, and the
 * volatile field lets any thread set or read it.
 */
package unnamed;

/** Holds the publisher's interstitial listener; null until one is set. */
public final class InterstitialListenerWrapper {
    private static final InterstitialListenerWrapper INSTANCE = new InterstitialListenerWrapper();

    public volatile LevelPlayInterstitialListener listener;

    public static InterstitialListenerWrapper getInstance() {
        return INSTANCE;
    }
}
