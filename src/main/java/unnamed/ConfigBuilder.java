/*
 * A builder that holds two things. One is an ordered string key-value map, returned by build().
 * The other is a set of media format fields (MIME type, URI and start time) that a Locator can
 * seed.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects string settings; a later value for a key replaces the earlier one. */
public final class ConfigBuilder {
    /**
     * LinkedHashMap keeps first insertion order, so putting a key again replaces its value but
     * keeps its position.
     */
    private final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
    /** As a media format builder: the sample MIME type, the source URI and the subsample offset. */
    public String mimeType;
    public String uri;
    /**
     * Long.MAX_VALUE is the default when no Locator supplied a value.
     */
    public long startTime = Long.MAX_VALUE;

    public ConfigBuilder() {
    }

    public ConfigBuilder(Locator format) {
        mimeType = format.name;
        uri = format.uri;
        // startTime is taken from the Locator's version field.
        startTime = format.version;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void put(String key, String value) {
        entries.put(key, value);
    }

    /** A read-only copy, in the order the keys were first put. */
    public Map<String, String> build() {
        // The entries are copied first, so later put calls do not show in a map that was already
        // built.
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
