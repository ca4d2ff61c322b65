/*
 * Stores the clock's current time under name in the stats' marks, locking that map while writing.
 */
package unnamed;

/** Records timing marks on task stats. */
public final class EventRecorder {
    public static void record(TimingSources clock, TaskStats stats, String name) {
        synchronized (stats.marks) {
            stats.marks.put(name, clock.now());
        }
    }
}
