/*
 * Mutable per-ad state with volatile fields, so a write on one thread is visible to readers on
 * others. placementId starts as the empty ByteString rather than null, and each context gets its
 * own limits.
 */
package unnamed;

/** The state kept for one captured ad. */
public final class AdCaptureContext {
    public volatile RunningAdPlayer player;
    public volatile PlayerContext playerContext;
    public volatile PlayerLoadRequest loadRequest;
    public volatile boolean recoveryAttempted;
    public volatile ByteString placementId = ByteString.EMPTY;
    public volatile String placement;
    public final CaptureLimits limits = new CaptureLimits();

    public volatile AdLifecycleScope lifecycleScope;
    public volatile DiagnosticAdKind adType;
}
