/*
 * Copies any Iterable into a new mutable Set or List. The source is read once and never changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    /** The distinct elements, in the order they first appear. */
    public static Set toSet(Iterable elements) {
        // LinkedHashSet keeps first-seen order and ignores later duplicates, so [b, a, b] becomes
        // [b, a].
        Set set = new LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    public static List toList(Iterable elements) {
        // Keeps every element, including duplicates, in iteration order.
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }
}
