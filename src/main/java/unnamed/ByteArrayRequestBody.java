/*
 * An immutable holder of a byte range and an optional media type. Note that the constructor takes
 * the count before the offset and checks neither value against the content's length.
 */
package unnamed;

/** A request body of byteCount bytes of content, starting at offset; mediaType may be null. */
public final class ByteArrayRequestBody {
    public final MimeType mediaType;
    public final byte[] content;
    public final int byteCount;
    public final int offset;

    public ByteArrayRequestBody(MimeType mediaType, byte[] content, int byteCount, int offset) {
        this.mediaType = mediaType;
        this.content = content;
        this.byteCount = byteCount;
        this.offset = offset;
    }
}
