/*
 * Appends to the given builder, so its earlier text comes first. For example, "i=", 2, " n=", 5
 * gives "i=2 n=5".
 */
package unnamed;

public final class IndexMessages {
    /** prefix, index, suffix and size appended to builder, as text. */
    public static String format(int index, int size, String prefix, String suffix, StringBuilder builder) {
        return builder.append(prefix).append(index).append(suffix).append(size).toString();
    }
}
