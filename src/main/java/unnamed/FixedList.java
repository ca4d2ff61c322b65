/*
 * Builds immutable list holders over caller arrays and keeps one shared empty cursor.
 */
package unnamed;

/** Immutable list factories. */
public final class FixedList {
    public static final FixedListCursor EMPTY_CURSOR = new FixedListCursor();

    /** The first count slots of elements as an immutable list; the array is kept, not copied. */
    public static ArrayHolder fromArray(int count, Object[] elements) {
        // A count of 0 returns the shared ArrayHolder.EMPTY whatever elements holds; for any other
        // count the caller must not change the array afterwards.
        return count == 0 ? ArrayHolder.EMPTY : new ArrayHolder(elements, count);
    }
}
