/*
 * Small collection helpers: they filter null entries out of maps, build one-element and
 * array-backed lists, and size hash maps through MapUtils.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {
    /** A copy in the same order without null keys or values, so a JSONObject can take it whole. */
    public static Map sanitize(Map map) {
        LinkedHashMap copy = new LinkedHashMap();
        // The raw entry set is iterated, so each entry is cast to Map.Entry before its key and
        // value are read.
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // An entry is skipped when either its key or its value is null; for example, {a=1,
            // b=null} copies to {a=1}.
            if (e.getKey() != null && e.getValue() != null) copy.put(e.getKey(), e.getValue());
        }
        return copy;
    }

    public static List listOf(Object element) {
        // Collections.singletonList is immutable, so callers that need to add elements must copy
        // it.
        return Collections.singletonList(element);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that can grow.
        return new ArrayList(Arrays.asList(elements));
    }

    /** A hash map capacity that holds expectedSize entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
