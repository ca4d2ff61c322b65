/*
 * An immutable pairing of a type URL with an untyped reader object, which callers cast as needed.
 */
package unnamed;

/** Links a type URL to the reader of its proto form. */
public final class ParserHandle {
    public final String typeUrl;
    public final Object reader;

    public ParserHandle(String typeUrl, Object reader) {
        this.typeUrl = typeUrl;
        this.reader = reader;
    }
}
