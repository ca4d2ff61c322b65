/*
 * Immutable bundle of a request source, a stage tracker and a background executor, all fixed at
 * construction.
 */
package unnamed;

/** An ad request's component: where its request comes from, its stage tracker and its executor. */
public final class AdComponent {
    public final RequestSource source;
    public final StageTracker tracker;
    public final BackgroundExecutor executor;

    public AdComponent(RequestSource source, StageTracker tracker, BackgroundExecutor executor) {
        this.source = source;
        this.tracker = tracker;
        this.executor = executor;
    }
}
