/*
 * An immutable holder of a target position in microseconds.
 */
package unnamed;

/** The playback position a load is asked to reach. */
public final class LoadPosition {
    public final long positionUs;

    public LoadPosition(long positionUs) {
        this.positionUs = positionUs;
    }
}
