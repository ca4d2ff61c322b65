/*
 * A Runnable that forwards one load event to the event listener of the SourceList that owns
 * target. pair holds the window index first and the period id second, and kind picks which
 * listener method gets the event.
 */
package unnamed;

import android.util.Pair;

/**
 * Tells the source list's listener, in the second player copy, that a load started (kind 0),
 * completed (1) or was canceled (2).
 */
public final class LoadEventTask implements Runnable {
    public final AltForwardingListener target;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final MediaEventInfo mediaData;
    public final byte kind;

    public LoadEventTask(AltForwardingListener target, Pair pair, LoadInfo loadInfo, MediaEventInfo mediaData, byte kind) {
        this.target = target;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
        // owner and eventListener are cast without checks, so a target whose owner is not a
        // SourceList fails with ClassCastException.
        MediaEventListener listener = (MediaEventListener) ((SourceList) target.owner).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaPeriodRef periodId = (MediaPeriodRef) pair.second;
        // Kind 0 calls scheduleStart, kind 1 calls scheduleStop, and every other kind, such as 2,
        // calls scheduleLoad.
        switch (kind) {
            case 0:
                listener.scheduleStart(windowIndex, periodId, loadInfo, mediaData);
                break;
            case 1:
                listener.scheduleStop(windowIndex, periodId, loadInfo, mediaData);
                break;
            default:
                listener.scheduleLoad(windowIndex, periodId, loadInfo, mediaData);
                break;
        }
    }
}
