/*
 * Gives a size hint for presizing a destination when the source may be a plain Iterable.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a Collection; for any other Iterable, whose size is unknown, defaultSize. */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        // Only a Collection's size is read and nothing is iterated, so a one-shot iterable is not
        // consumed.
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}
