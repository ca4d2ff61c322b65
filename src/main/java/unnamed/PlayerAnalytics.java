/*
 * Acts as a media event listener that forwards every callback, unchanged, to each registered
 * listener in list order. onEvent goes through onMediaEvent, while the four load callbacks loop
 * directly. It also holds the player and a queue tracker for it. Listeners sit in a copy-on-write
 * list, so adding or removing one during dispatch only affects later events.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the analytics of the second player copy: tracks its queue of media periods and passes
 * media-source events on to every listener added to listeners.
 */
public final class PlayerAnalytics implements MediaEventListener {
    public final MediaQueueTracker periodTracker = new MediaQueueTracker();
    /**
     * Every element must implement MediaEventListener, because each dispatch loop casts to it.
     */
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

    @Override
    public void onEvent(int windowIndex, MediaPeriodRef periodId, MediaEventInfo info) {
        // windowIndex is boxed here because onMediaEvent takes an Integer.
        onMediaEvent(windowIndex, periodId, info);
    }

    @Override
    public void scheduleStart(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info) {
        // An exception thrown by one listener ends the loop, so the listeners after it miss that
        // event; the same holds in every loop here.
        for (Object listener : listeners) {
            ((MediaEventListener) listener).scheduleStart(windowIndex, periodId, loadInfo, info);
        }
    }

    @Override
    public void scheduleStop(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).scheduleStop(windowIndex, periodId, loadInfo, info);
        }
    }

    @Override
    public void scheduleLoad(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).scheduleLoad(windowIndex, periodId, loadInfo, info);
        }
    }

    @Override
    public void scheduleError(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info, IOException error, boolean wasCanceled) {
        // The error and the wasCanceled flag are passed on exactly as received.
        for (Object listener : listeners) {
            ((MediaEventListener) listener).scheduleError(windowIndex, periodId, loadInfo, info, error, wasCanceled);
        }
    }
}
