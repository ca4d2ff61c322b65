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

    /** Appends label and value to builder and returns the whole text. */
    public static String appendPosition(long value, String label, StringBuilder builder) {
        return builder.append(label).append(value).toString();
    }

    /** Appends groupLabel, group, indexLabel and index to builder and returns the whole text. */
    public static String appendAdGroup(int group, int index, String groupLabel, String indexLabel, StringBuilder builder) {
        return builder.append(groupLabel).append(group).append(indexLabel).append(index).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
