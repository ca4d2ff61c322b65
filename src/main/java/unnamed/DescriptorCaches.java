/*
 * Collects a TypeDescriptor's element names into a new HashSet on every call; repeated names
 * collapse into one entry, and zero elements give an empty set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DescriptorCaches {
    /** The names of the descriptor's elements. */
    public static Set<String> cachedSerialNames(TypeDescriptor descriptor) {
        int count = descriptor.getElementsCount();
        Set<String> names = new HashSet<>(count);
        for (int i = 0; i < count; i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
