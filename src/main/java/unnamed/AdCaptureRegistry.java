/*
 * Threads can add and look up captures without locking; find returns null when no capture has that
 * id.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The captured ads, by the bytes of their UUID. */
public final class AdCaptureRegistry {
    public final ConcurrentHashMap<ByteString, AdCaptureContext> captures = new ConcurrentHashMap<>();

    public AdCaptureContext find(ByteString id) {
        return captures.get(id);
    }
}
