/*
 * A one-method read contract in the style of InputStream.read(byte[], int, int).
 */
package unnamed;

import java.io.IOException;

/** A stream of bytes; read returns -1 at the end. */
public interface ByteSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
