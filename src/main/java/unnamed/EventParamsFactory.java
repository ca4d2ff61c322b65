/*
 * Static helpers that create a fresh ConfigBuilder or turn an array of pairs into a map.
 */
package unnamed;

public final class EventParamsFactory {
    private EventParamsFactory() {
    }

    public static ConfigBuilder newConfigBuilder() {
        return new ConfigBuilder();
    }

    /** The pairs as a map, in order; a later pair with the same key wins. */
    public static java.util.Map<String, String> of(KeyValuePair[] pairs) {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        for (KeyValuePair pair : pairs) {
            // A repeated key keeps its first position but takes the later value; for example,
            // (a,1),(b,2),(a,3) gives {a=3, b=2}.
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
