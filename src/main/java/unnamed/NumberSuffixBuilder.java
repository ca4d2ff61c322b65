package unnamed;

/**
 * String building helpers.
 */
public final class NumberSuffixBuilder {
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
