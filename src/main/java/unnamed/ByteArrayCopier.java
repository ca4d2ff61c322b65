/*
 * copy returns a new clone, so changing the result leaves the source array untouched. A null
 * argument throws NullPointerException.
 */
package unnamed;

/** Copies key material out of its holder. */
public final class ByteArrayCopier {
    public static byte[] copy(byte[] bytes) {
        return bytes.clone();
    }
}
