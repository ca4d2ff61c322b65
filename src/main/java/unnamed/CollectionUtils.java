package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionUtils {
    /** A copy in the same order without null keys or values, so a JSONObject can take it whole. */
    public static Map sanitize(Map map) {
        LinkedHashMap copy = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getKey() != null && e.getValue() != null) copy.put(e.getKey(), e.getValue());
        }
        return copy;
    }

    /** A hash map capacity that holds expectedSize entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
