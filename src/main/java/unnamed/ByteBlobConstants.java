/*
 * Names the empty ByteString used as the default data of a BlobRecord.
 */
package unnamed;

public final class ByteBlobConstants {
    /** The data of a store that holds nothing. */
    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

    private ByteBlobConstants() {
    }
}
