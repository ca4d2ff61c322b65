/*
 * Appends values to list one by one, checking each for null; on a null it removes exactly the
 * elements this call added, leaving earlier contents untouched.
 */
package unnamed;

import java.util.List;

public final class ProtoListAdditions {
    /**
     * Adds values to list in order. A null value undoes this call's additions and throws
     * NullPointerException.
     */
    public static void addAll(Iterable values, List list) {
        if (values == null) {
            throw new NullPointerException();
        }
        int start = list.size();
        for (Object value : values) {
            if (value == null) {
                // The index counts from this call's first addition: list of 2 plus [a, null]
                // reports index 1, then removes a.
                String message = "Element at index " + (list.size() - start) + " is null.";
                for (int i = list.size() - 1; i >= start; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
