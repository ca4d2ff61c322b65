/*
 * Immutable pair of window index and media period key that every dispatched event is stamped with.
 */
package unnamed;

/**
 * Sends one media source's events: the window index and media period they are stamped with.
 */
public final class SourceEventDispatcher {
    public final int windowIndex;
    public final MediaPeriodKey periodId;

    public SourceEventDispatcher(int windowIndex, MediaPeriodKey periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
