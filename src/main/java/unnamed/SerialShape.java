package unnamed;

/** Describes a serializable type; an inline type wraps the single element its serializer writes. */
public final class SerialShape {
    public final String serialName;
    public final boolean isInline;

    public SerialShape(String serialName, boolean isInline) {
        this.serialName = serialName;
        this.isInline = isInline;
    }
}
