package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Base of the repeated-field lists. b tells whether the list may still change. */
public abstract class ff8 extends AbstractList implements RandomAccess {
    public boolean b;

    protected ff8(boolean mutable) {
        this.b = mutable;
    }

    protected final void checkMutable() {
        if (!b) {
            throw new UnsupportedOperationException();
        }
    }

    protected final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
