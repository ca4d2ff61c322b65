/*
 * Holds the output stream that encoders write to, set once at construction.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

/** Where an encoder writes. */
public final class StreamEncoderContext {
    public final OutputStream stream;

    public StreamEncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders) {
        this.stream = stream;
    }
}
