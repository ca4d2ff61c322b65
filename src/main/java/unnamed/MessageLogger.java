package unnamed;

public final class MessageLogger {
    /** A builder holding prefix, index and suffix. */
    public static StringBuilder startIndexMessage(int index, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(index).append(suffix);
    }

    /** (hash + the boolean's hash) * multiplier: one step of a value-class hashCode. */
    public static int hashWith(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
