/*
 * Holds the player, its period-queue tracker and a listener list, and fans each media event out to
 * every listener in list order. The copy-on-write list lets listeners be added or removed while an
 * event is being dispatched. That dispatch still walks the list as it was when it began.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the player's analytics: tracks its queue of media periods and passes media-source
 * events on to every listener added to listeners.
 */
public final class PlaybackAnalytics {
    public final PeriodQueueTracker periodTracker = new PeriodQueueTracker();
    public final List listeners = new CopyOnWriteArrayList();
    public PlayerController player;

    public PlaybackAnalytics(PlayerController player) {
        this.player = player;
    }

    public void onMediaEvent(Integer windowIndex, MediaPeriodKey periodId, MediaEventInfo info) {
        // Each listener must be a SourceEventListener, or the cast fails.
        for (Object listener : listeners) {
            ((SourceEventListener) listener).onEvent(windowIndex, periodId, info);
        }
    }
}
