/*
 * Gives subclasses two guards: checkMutable throws UnsupportedOperationException once modifiable
 * is false, and checkIndex rejects indexes outside 0 to size - 1. modifiable is public, so outside
 * code can flip it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Base of the repeated-field lists. modifiable tells whether the list may still change. */
public abstract class ProtobufList extends AbstractList implements RandomAccess {
    public boolean modifiable;

    protected ProtobufList(boolean mutable) {
        this.modifiable = mutable;
    }

    protected final void checkMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    protected final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // Example: index 3 with size 3 throws with message Index:3, Size:3.
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
