/*
 * Wraps an iterator in a sequence object; both methods hand the same iterator on, so the result
 * reads it directly.
 */
package unnamed;

import java.util.Iterator;

/** Sequence views of iterators. */
public final class KeyIterables {
    public static ElementSequence toSequence(Iterator iterator) {
        return new OneShotSequence(iterator);
    }

    public static KeySequence asSequence(Iterator<String> iterator) {
        return new KeySequence(iterator);
    }
}
