/*
 * A primitive JSON value kept only as the toString text of body; content returns that text
 * unchanged, so body 42 gives "42".
 */
package unnamed;

/** A JSON string, number or boolean, held as its text. */
public final class LiteralValue extends PrimitiveValue {
    private final String content;

    public LiteralValue(Object body, boolean isString, SerialShape coerceToInlineType) {
        this.content = body.toString();
    }

    @Override
    public String content() {
        return content;
    }
}
