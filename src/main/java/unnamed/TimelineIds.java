/*
 * Holds one mutable static int, current, shared process-wide by every caller.
 */
package unnamed;

/** The playlist timeline's uid helpers. */
public final class TimelineIds {
    public static int current;
}
