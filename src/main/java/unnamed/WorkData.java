/*
 * An immutable input map for a work request, plus a static check that every value has a supported
 * type.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Input data of a work request: a map of simple values. */
public final class WorkData {
    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        // Copies into a new HashMap before wrapping it, so later changes to the caller's map are
        // not seen and nobody can modify this map.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** Throws when a value is not null, a boxed primitive, a String or an array of those. */
    public static void validate(WorkData data) {
        for (Map.Entry<String, Object> entry : data.values.entrySet()) {
            Object value = entry.getValue();
            // Null, boxed numbers, Boolean, Character and String pass at once.
            if (value == null || value instanceof Number || value instanceof Boolean || value instanceof Character || value instanceof String) {
                continue;
            }
            // getComponentType is non-null only for arrays; e.g. an int[] or a String[] passes,
            // while a List fails because it is not an array.
            Class<?> component = value.getClass().getComponentType();
            if (component != null && (component.isPrimitive() || component == String.class || Number.class.isAssignableFrom(component) || component == Boolean.class)) {
                continue;
            }
            // Stops at the first bad entry; when several entries are bad, HashMap iteration order
            // decides which key is reported.
            throw new IllegalArgumentException("Key " + entry.getKey() + " has invalid type " + value.getClass());
        }
    }
}
