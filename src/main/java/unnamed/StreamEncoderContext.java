package unnamed;

import java.io.OutputStream;
import java.util.Map;

/** Where an encoder writes: the stream and the encoders for nested objects and plain values. */
public final class StreamEncoderContext {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public StreamEncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
