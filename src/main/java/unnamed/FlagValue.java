package unnamed;

/**
 * A phenotype-backed flag. No phenotype store is present in this build, so a flag always reads its
 * default. Each flag adds itself to {@link FlagRegistry#flags} when it is made.
 */
public final class FlagValue {
    public final String name;
    private final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        FlagRegistry.flags.add(this);
    }

    public Object value() {
        return defaultValue;
    }
}
