/*
 * A Runnable that finds the listener through the adapter's secondary EventSource when run. It then
 * forwards the Pair's Integer and MediaPeriodId, plus the load data, to dispatchUpstream.
 */
package unnamed;

import android.util.Pair;

/** Hands an upstream-discarded event to the source list's listener on its thread. */
public final class UpstreamTask implements Runnable {
    private final DatabaseAdapter adapter;
    private final Pair pair;
    private final LoadData data;
    public final byte kind;

    public UpstreamTask(DatabaseAdapter adapter, Pair pair, LoadData data, byte kind) {
        this.adapter = adapter;
        this.pair = pair;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws ClassCastException if secondary is not an EventSource or its listener is not a
        // MediaEventHandler.
        MediaEventHandler listener = (MediaEventHandler) ((EventSource) adapter.secondary).eventListener;
        listener.dispatchUpstream((Integer) pair.first, (MediaPeriodId) pair.second, data);
    }
}
