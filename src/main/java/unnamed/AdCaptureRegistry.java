package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The captured ads, by the bytes of their UUID. */
public final class AdCaptureRegistry {
    public final ConcurrentHashMap<ByteString3, AdCaptureContext> captures = new ConcurrentHashMap<>();

    public AdCaptureContext find(ByteString3 id) {
        return captures.get(id);
    }
}
