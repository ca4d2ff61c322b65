/*
 * Map helpers that mostly copy into a LinkedHashMap to keep insertion order and then hand out a
 * read-only view; the Builder's build reuses toReadOnlyMap for this.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static HashMap of(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** A hash map capacity that holds expectedSize entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged.
        if (expectedSize < 0) return expectedSize;
        // Small sizes get one spare slot, so 2 gives 3.
        if (expectedSize < 3) return expectedSize + 1;
        // Otherwise the size is divided by the 0.75 load factor and one is added, so 12 gives 17;
        // from 2^30 up the result is Integer.MAX_VALUE.
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    /** A read-only copy keeping the order. */
    public static Map toReadOnlyMap(Map map) {
        // An empty input returns Collections.emptyMap instead of a new copy; otherwise the copy
        // means later changes to map do not show.
        if (map.isEmpty()) return Collections.emptyMap();
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    /** A map of the pairs' names to their values, in order; null entries are skipped. */
    public static Map<String, String> mapOf(NameValuePair[] pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (NameValuePair pair : pairs) {
            // A null value becomes the string "null"; a repeated name keeps its first position and
            // takes the last value.
            if (pair != null) map.put(pair.name, String.valueOf(pair.value));
        }
        return map;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a read-only map, keeping the order of put. */
    public static final class Builder {
        private final Map<String, String> map = new LinkedHashMap<>();

        public Builder put(String key, String value) {
            map.put(key, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Map<String, String> build() {
            // Copies the entries, so further puts on this builder do not change maps already
            // built.
            return toReadOnlyMap(map);
        }
    }
}
