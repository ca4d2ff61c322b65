/*
 * Holds a shared marker for a future whose listener list has been taken.
 */
package unnamed;

/** A listener entry of a future; TOMBSTONE marks a future whose listeners have been taken. */
public final class FutureListener {
    public static final FutureListener TOMBSTONE = new FutureListener();
}
