package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects string settings; a later value for a key replaces the earlier one. */
public final class ConfigBuilder {
    private final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

    public void put(String key, String value) {
        entries.put(key, value);
    }

    /** A read-only copy, in the order the keys were first put. */
    public Map<String, String> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
