/*
 * Converts values to JSON primitives, mapping null to the shared null value and marking only
 * strings as quoted; it also raises the error for an element of the wrong kind and parses booleans
 * leniently.
 */
package unnamed;

public abstract class JsonValues {
    public static final SerialShape unquotedLiteralDescriptor = InlineDescriptors.InlinePrimitiveDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", TextSerializer.INSTANCE);

    public static final PrimitiveValue toJsonBoolean(Boolean bool) {
        return bool == null ? NullValue.INSTANCE : new LiteralValue(bool, false, null);
    }

    public static final PrimitiveValue toJsonNumber(Number number) {
        return number == null ? NullValue.INSTANCE : new LiteralValue(number, false, null);
    }

    public static final PrimitiveValue toJsonString(String str) {
        return str == null ? NullValue.INSTANCE : new LiteralValue(str, true, null);
    }

    public static final void throwNotOfType(ElementValue element, String typeName) {
        throw new IllegalArgumentException("Element " + ClassRefs.of(element.getClass()) + " is not a " + typeName);
    }

    /**
     * The match ignores case, so "TRUE" and "False" both parse, while any other content, such as
     * "1", yields null instead of throwing.
     */
    public static final Boolean parseBooleanOrNull(PrimitiveValue value) {
        String content = value.content();
        content.getClass();
        return content.equalsIgnoreCase("true") ? Boolean.TRUE : content.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }
}
