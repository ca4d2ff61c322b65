/*
 * An immutable named boolean flag that registers itself globally when it is constructed.
 */
package unnamed;

/**
 * A phenotype-backed boolean flag. No phenotype store is read, so it keeps its
 * default. Each flag adds itself to {@link FlagRegistry#flags} when it is made.
 */
public final class BooleanFlag {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        // Registration is the constructor's last step, so both fields are already assigned by the
        // time the registry can see the flag.
        FlagRegistry.flags.add(this);
    }
}
