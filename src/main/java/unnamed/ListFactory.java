/*
 * Makes read-only lists. items is cloned first, so later writes to the caller's array do not show
 * in the list; null items are allowed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Immutable lists. */
public final class ListFactory {
    public static List of(Object... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
