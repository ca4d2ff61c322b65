/*
 * Static helper that turns an ArrayHolder into an Object array through its toArray.
 */
package unnamed;

public final class ArrayConverter {
    /** A copy of the holder's elements as an Object array. */
    public static Object[] convert(ArrayHolder holder) {
        return holder.toArray();
    }
}
