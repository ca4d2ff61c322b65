/*
 * Holds a mutable position index for one entry of a slot array.
 */
package unnamed;

/** An entry kept at a position of a slot array; moves when slots are inserted or deleted. */
public final class GapEntry {
    public int position;
}
