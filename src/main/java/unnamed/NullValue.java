/*
 * A singleton primitive value whose content is the text null, four letters.
 */
package unnamed;

/** The JSON null. */
public final class NullValue extends PrimitiveValue {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
    }

    @Override
    public String content() {
        return "null";
    }
}
