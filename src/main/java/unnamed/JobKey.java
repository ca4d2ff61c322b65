package unnamed;

/**
 * LevelPlay's service container; getTracker gives the general event tracker.
 */
public final class JobKey {
    private static final JobKey INSTANCE = new JobKey();

    public static JobKey getInstance() {
        return INSTANCE;
    }

    public EventSink getTracker() {
        return EventTrackers.sink;
    }
}
