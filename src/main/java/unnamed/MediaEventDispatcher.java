/*
 * Holds, unchangeably, the window index and media period id that a media source's events are
 * stamped with; both are public final fields set once by the constructor.
 */
package unnamed;

/**
 * Sends one media source's events in the second player copy: the window index and media period
 * they are stamped with.
 */
public final class MediaEventDispatcher {
    public final int windowIndex;
    public final MediaPeriodRef periodId;

    public MediaEventDispatcher(int windowIndex, MediaPeriodRef periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
