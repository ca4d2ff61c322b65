/*
 * Holds two seek positions set once in the constructor; neither is checked for null or order.
 */
package unnamed;

/** The seek positions at or before a requested time (first) and after it (second); both are the same for an exact hit. */
public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
