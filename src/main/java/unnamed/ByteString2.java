package unnamed;

/** A byte string over the array it is given; the array must not change afterwards. */
public final class ByteString2 {
    final byte[] data;

    public ByteString2(byte[] data) {
        this.data = data;
    }
}
