/*
 * Stores one immutable capacity value, set at construction.
 */
package unnamed;

/** A buffer that holds at most capacity items. */
public final class BoundedBuffer {
    public final int capacity;

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
