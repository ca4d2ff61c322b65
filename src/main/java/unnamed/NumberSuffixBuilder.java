/*
 * Static text helpers that append numbers and labels to StringBuilders or join strings. Several
 * change the caller's builder and then return it or its text, so the builder passed in also holds
 * the result afterwards.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class NumberSuffixBuilder {
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            // Each part is appended through its string form; a null part appends the text null.
            builder.append(part);
        }
        return builder;
    }

    /** Appends label and value to builder and returns the whole text. */
    public static String appendPosition(long value, String label, StringBuilder builder) {
        // The label goes first, then the value. Example: label pos= with value 5 adds pos=5 to
        // whatever the builder already held.
        return builder.append(label).append(value).toString();
    }

    /** Appends groupLabel, group, indexLabel and index to builder and returns the whole text. */
    public static String appendAdGroup(int group, int index, String groupLabel, String indexLabel, StringBuilder builder) {
        return builder.append(groupLabel).append(group).append(indexLabel).append(index).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding first, second, third, value and fourth, in that order. */
    public static StringBuilder formatLog(int value, String first, String second, String third, String fourth) {
        // The value goes between third and fourth. Example: value 7 with parts a, b, c, d gives
        // abc7d.
        return new StringBuilder(first).append(second).append(third).append(value).append(fourth);
    }

    /** prefix, value and suffix as one text, e.g. " (line:12)". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The status code of an int-coded enum entry (1-based), its position from 0. */
    public static int codeOf(int entry) {
        // Example: entry 3 gives 2; entry 0 would give -1.
        return entry - 1;
    }
}
