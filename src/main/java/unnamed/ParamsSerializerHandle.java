/*
 * An immutable pairing of a type URL with an untyped reader object, which callers must cast to its
 * real type.
 */
package unnamed;

/** Links a type URL to the reader and writer of its parameters' proto form. */
public final class ParamsSerializerHandle {
    public final String typeUrl;
    public final Object reader;

    public ParamsSerializerHandle(String typeUrl, Object reader) {
        this.typeUrl = typeUrl;
        this.reader = reader;
    }
}
