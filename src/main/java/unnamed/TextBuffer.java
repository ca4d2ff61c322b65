/*
 * Copies the text once into a char array, so later reads index it without String calls.
 */
package unnamed;

/** Characters of a header line, read by the token parsers between a cursor's bounds. */
public final class TextBuffer {
    public final char[] chars;

    public TextBuffer(String text) {
        this.chars = text.toCharArray();
    }
}
