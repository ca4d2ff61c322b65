/*
 * One shared sink, created with its own sender when the class initializes.
 */
package unnamed;

/**
 * LevelPlay's event trackers: sink takes the general (not per ad unit) events.
 */
public final class EventTrackers {
    public static final EventSink sink = new EventSink(new EventSender());
}
