/*
 * Declares a flag value source with two methods that default to each other.
 */
package unnamed;

/**
 * Gives a flag's current value. Implementers override one of the two methods; each default
 * answers with the other.
 */
public interface FlagValueSupplier {
    /**
     * If an implementation overrides neither method, the two defaults call each other until a
     * StackOverflowError.
     */
    default Object supply() {
        return getDefaultValue();
    }

    default Object getDefaultValue() {
        return supply();
    }
}
