/*
 * List helpers that differ in what they share with the caller.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object... items) {
        // The list is backed by items itself: writes to the array show in the list and set works,
        // but add and remove throw UnsupportedOperationException.
        return Arrays.asList(items);
    }

    public static MutableMessageList createList() {
        return new MutableMessageList();
    }

    public static List toImmutableList(List list) {
        // Copies first, so later changes to list do not show through the read-only view.
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }
}
