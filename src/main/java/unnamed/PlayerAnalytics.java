package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the analytics of the second player copy: tracks its queue of media periods and passes
 * media-source events on to every listener added to listeners.
 */
public final class PlayerAnalytics {
    public final MediaQueueTracker periodTracker = new MediaQueueTracker();
    public final List listeners = new CopyOnWriteArrayList();
    public MediaPlayerController player;

    public PlayerAnalytics(MediaPlayerController player) {
        this.player = player;
    }

    public void onMediaEvent(Integer windowIndex, MediaPeriodRef periodId, MediaEventInfo info) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onEvent(windowIndex, periodId, info);
        }
    }
}
