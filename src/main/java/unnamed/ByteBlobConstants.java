package unnamed;

public final class ByteBlobConstants {
    /** The data of a store that holds nothing. */
    public static final ByteString3 DEFAULT_VALUE = ByteString3.EMPTY;

    private ByteBlobConstants() {
    }
}
