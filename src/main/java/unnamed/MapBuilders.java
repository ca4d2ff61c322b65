/*
 * Builds an insertion-ordered map from format-to-flag pairs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Builds maps from pairs. */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** Keeps the order of the pairs; a later pair with the same format replaces an earlier one. */
    public static LinkedHashMap<AdUnitFormat, AtomicBoolean> fromPairs(FormatFlag[] pairs) {
        LinkedHashMap<AdUnitFormat, AtomicBoolean> map = new LinkedHashMap<>();
        for (FormatFlag pair : pairs) {
            // Putting an existing key replaces its flag but keeps the key's first position; the
            // AtomicBoolean is shared, not copied.
            map.put(pair.format, pair.flag);
        }
        return map;
    }
}
