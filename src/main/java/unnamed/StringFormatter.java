/*
 * String-building helpers that append to the builder they are given, changing it.
 */
package unnamed;

public final class StringFormatter {
    /** prefix followed by value, e.g. "Unexpected index 3". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    /** builder's text followed by the error's message. */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        // A null message is appended as "null", and the builder keeps the appended text.
        return builder.append(error.getMessage()).toString();
    }
}
