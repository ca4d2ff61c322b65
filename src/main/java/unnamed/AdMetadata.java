/*
 * Runs its release callback at most once, and exposes the ad's web view through a volatile field.
 */
package unnamed;

/** What a loaded ad holds on to; release frees it once. */
public final class AdMetadata {
    private final Runnable onRelease;
    private boolean released;

    public AdMetadata(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    public void release() {
        // The flag is checked and set under the lock, but onRelease runs after the lock is left.
        // Concurrent calls therefore still run it once, and a slow callback blocks no one.
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        onRelease.run();
    }

    public Object execute(ContinuationHandle<?> continuation) {
        throw new UnsupportedOperationException("AdMetadata.execute is not known");
    }

    /** The web view the ad is shown in. */
    public volatile android.webkit.WebView adView;
}
