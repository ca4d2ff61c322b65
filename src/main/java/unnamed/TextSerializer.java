/*
 * A private constructor limits the class to its single shared INSTANCE.
 */
package unnamed;

/** The serializer of String values. */
public final class TextSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
    }
}
