/*
 * A Runnable that forwards one load event and its data to the MediaEventHandler reached through
 * adapter.secondary. The pair carries the window index as first and the MediaPeriodId as second,
 * and kind picks the dispatch method.
 */
package unnamed;

import android.util.Pair;

/**
 * Hands one load event to the source list's listener on its thread: kind 0 load started, 1 load
 * canceled, 2 load completed (dispatchStart).
 */
public final class PairTask implements Runnable {
    private final DatabaseAdapter adapter;
    private final Pair pair;
    private final LoadEvent event;
    private final LoadData data;
    private final byte kind;

    public PairTask(DatabaseAdapter adapter, Pair pair, LoadEvent event, LoadData data, byte kind) {
        this.adapter = adapter;
        this.pair = pair;
        this.event = event;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // adapter.secondary must be an EventSource whose eventListener is a MediaEventHandler;
        // otherwise these casts throw ClassCastException.
        MediaEventHandler listener = (MediaEventHandler) ((EventSource) adapter.secondary).eventListener;
        // Unboxing throws NullPointerException if pair.first is null.
        int index = (Integer) pair.first;
        MediaPeriodId period = (MediaPeriodId) pair.second;
        switch (kind) {
            case 0:
                listener.dispatchLoadStarted(index, period, event, data);
                return;
            case 1:
                listener.dispatchLoadCanceled(index, period, event, data);
                return;
            // Every kind other than 0 and 1, not only 2, falls through to dispatchStart.
            default:
                listener.dispatchStart(index, period, event, data);
        }
    }
}
