/*
 * Buffers ping reports as immutable records and delivers them to a tracker in batches. add and the
 * swap in flush share this object's lock. The tracker calls run outside that lock, so a slow
 * tracker never blocks add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects ping reports and hands them to the tracker on flush. */
public final class PingBatch {
    private final PingTracker tracker;
    private final List<PingRecord> pending = new ArrayList<>();

    public PingBatch(PingTracker tracker) {
        this.tracker = tracker;
    }

    public synchronized void add(PingEvent event) {
        // The event is converted when added, so later changes to its outcome do not reach the
        // batch.
        pending.add(event.toRecord());
    }

    public void flush() {
        List<PingRecord> records;
        synchronized (this) {
            // Copying and clearing under one lock hands each record out exactly once, even when
            // flush runs concurrently.
            records = new ArrayList<>(pending);
            pending.clear();
        }
        for (PingRecord record : records) {
            tracker.record(record);
        }
    }
}
