/*
 * Carries the PlayerAnalytics that a queue change is applied to; the reference is fixed at
 * construction.
 */
package unnamed;

/**
 * A queue change for the second player copy's analytics to apply on its own thread.
 */
public final class MediaQueueUpdate {
    public final PlayerAnalytics analytics;

    public MediaQueueUpdate(PlayerAnalytics analytics) {
        this.analytics = analytics;
    }
}
