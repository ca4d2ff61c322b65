package unnamed;

/**
 * A JSON string, number or boolean. isString tells a quoted string from unquoted text; an inline
 * type to coerce to must be inline.
 */
public final class LiteralValue extends PrimitiveValue {
    public final boolean isString;
    private final String content;

    public LiteralValue(Object body, boolean isString, SerialShape coerceToInlineType) {
        if (coerceToInlineType != null && !coerceToInlineType.isInline) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public String content() {
        return content;
    }
}
