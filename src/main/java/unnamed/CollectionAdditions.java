/*
 * Adds the elements of an iterable to a collection one at a time.
 */
package unnamed;

import java.util.Collection;

public final class CollectionAdditions {
    private CollectionAdditions() {
    }

    /** Adds every element of elements, an Iterable, to destination; true if that changed it. */
    public static boolean addAllTo(Object elements, Collection destination) {
        boolean changed = false;
        // elements is cast to Iterable, so a value of any other type throws ClassCastException.
        for (Object element : (Iterable) elements) {
            // Or-ing keeps the result true once any add has changed the destination. A set returns
            // false for each duplicate it refuses.
            changed |= destination.add(element);
        }
        return changed;
    }
}
