/*
 * Carries the analytics instance that a queued change must be applied to; it holds no change data
 * itself.
 */
package unnamed;

/**
 * A queue change for analytics to apply on its own thread.
 */
public final class PeriodQueueUpdate {
    public final PlaybackAnalytics analytics;

    public PeriodQueueUpdate(PlaybackAnalytics analytics) {
        this.analytics = analytics;
    }
}
