/*
 * The constructor keeps the caller's array itself without copying, so each instance shares storage
 * with whoever made it; utf8 is an optional field set separately.
 */
package unnamed;

/** A byte string over the array it is given; the array must not change afterwards. */
public final class WrappedByteString {
    public static final WrappedByteString EMPTY = new WrappedByteString(new byte[0]);

    final byte[] data;
    /** The text these bytes were made from, when known. */
    public String utf8;

    public WrappedByteString(byte[] data) {
        this.data = data;
    }
}
