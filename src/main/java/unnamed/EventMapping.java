/*
 * Pairs two optional event types so callers can ask for the code at either level, and an empty
 * slot gives -1 instead of null.
 */
package unnamed;

/**
 * The event types one AdEvent maps to: the first for the mediation (ad unit) level, the second for
 * the instance level. The level passed to getEventId picks the slot.
 */
public final class EventMapping {
    /**
     * These are the only two levels that getEventId accepts.
     */
    private static final int MEDIATION_LEVEL = 0;
    private static final int INSTANCE_LEVEL = 1;

    public final EventType mediationType;
    public final EventType instanceType;

    public EventMapping(EventType mediationType, EventType instanceType) {
        this.mediationType = mediationType;
        this.instanceType = instanceType;
    }

    /**
     * Returns the code of the type in the slot for level, or -1 when that slot is empty. Any other
     * level throws IllegalArgumentException.
     */
    public final int getEventId(int level) {
        EventType type;
        if (level == MEDIATION_LEVEL) {
            type = this.mediationType;
        } else if (level == INSTANCE_LEVEL) {
            type = this.instanceType;
        } else {
            throw new IllegalArgumentException("Unknown event level " + level);
        }
        // For example, mapping (A, null) returns A's code for level 0, -1 for level 1, and throws
        // for level 2.
        return type != null ? type.code : -1;
    }
}
