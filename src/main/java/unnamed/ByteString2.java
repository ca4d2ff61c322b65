package unnamed;

/** A byte string over the array it is given; the array must not change afterwards. */
public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

    final byte[] data;
    /** The text these bytes were made from, when known. */
    public String utf8;

    public ByteString2(byte[] data) {
        this.data = data;
    }
}
