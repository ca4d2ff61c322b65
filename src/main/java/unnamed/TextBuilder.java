/*
 * One static helper ends a builder's text with a value and a character.
 */
package unnamed;

public final class TextBuilder {
    /** Appends value and end, and returns the text. */
    public static String finish(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
