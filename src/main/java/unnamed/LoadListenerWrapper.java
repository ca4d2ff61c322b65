/*
 * Holds a listener and reports a load failure by posting a DispatchRunnable of kind 21 to
 * AdManager's handler with no delay, so onLoadFailed returns before the listener hears of the
 * failure.
 */
package unnamed;

/** Holds the publisher's InterstitialAdLoaderListener; a load failure is posted to it on AdManager's handler. */
public final class LoadListenerWrapper {
    public final Object listener;

    public LoadListenerWrapper(InterstitialAdLoaderListener listener) {
        this.listener = listener;
    }

    public void onLoadFailed(AdError error) {
        AdManager.handler.post(new DispatchRunnable(error, this, (byte) 21), 0L);
    }
}
