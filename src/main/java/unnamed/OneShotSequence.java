/*
 * Hands out its single iterator once and then clears it.
 */
package unnamed;

import java.util.Iterator;

/** A sequence over one iterator; it can be iterated only once. */
public final class OneShotSequence implements ElementSequence {
    private Iterator source;

    public OneShotSequence(Iterator source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator iterator() {
        Iterator iterator = source;
        if (iterator == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        // Clearing the reference makes every later call throw.
        source = null;
        return iterator;
    }
}
