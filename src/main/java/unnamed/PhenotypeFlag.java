/*
 * Defines a named flag that adds itself to the shared registry when constructed; both value and
 * read return its default.
 */
package unnamed;

/**
 * A named server-configurable flag. It registers itself in FlagRegistry; with no server value
 * delivered to this install, its value is its default.
 */
public final class PhenotypeFlag {
    public final String name;
    private final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        // Registration happens inside the constructor, so creating a flag is enough to register
        // it, with no separate call.
        FlagRegistry.flags.add(this);
    }

    public Object value() {
        return defaultValue;
    }

    public Object read() {
        return value();
    }
}
