/*
 * One static helper; it changes the given builder in place and returns its whole content.
 */
package unnamed;

public final class TextBuilders {
    /** Appends prefix and number to builder and returns the whole text. */
    public static String appendNumber(int number, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(number).toString();
    }
}
