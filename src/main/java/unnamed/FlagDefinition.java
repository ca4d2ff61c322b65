/*
 * Pairs a flag key with the fallback value used when no server value arrives.
 */
package unnamed;

/** An ad-client flag: its key and the value used when no server value was delivered. */
public final class FlagDefinition implements FlagKey {
    public final String key;
    public final Object defaultValue;

    public FlagDefinition(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
