/*
 * Binds a packet id to the shared TsPayloadTracker. Both are fixed at construction.
 */
package unnamed;

/** The reader for the program map table carried on pid, registered by the PAT reader. */
public final class TsSectionFactory {
    public final TsPayloadTracker tracker;
    public final int pid;

    public TsSectionFactory(TsPayloadTracker tracker, int pid) {
        this.tracker = tracker;
        this.pid = pid;
    }
}
