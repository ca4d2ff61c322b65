/*
 * Wraps one iterator; every iterator() call returns that same iterator, so the sequence can be
 * walked only once.
 */
package unnamed;

import java.util.Iterator;

/** A one-pass sequence of keys. */
public final class KeySequence {
    private final Iterator iterator;

    public KeySequence(Iterator iterator) {
        this.iterator = iterator;
    }

    public Iterator iterator() {
        return iterator;
    }
}
