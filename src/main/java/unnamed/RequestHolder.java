/*
 * Holds a kind byte, a mutable module slot and a concurrent map of responses by request id.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Kind 8 is the serializer of the universal-request data store. */
public final class RequestHolder {
    public final byte kind;
    public Object module;
    /** As the ad client's response store: the responses kept by request id. */
    public final Map<String, ResponseData> responses = new ConcurrentHashMap<>();

    public RequestHolder(byte kind) {
        this.kind = kind;
    }

    public ResponseData find(String requestId) {
        // Returns null for an unknown id. A null id throws NullPointerException, because
        // ConcurrentHashMap rejects null keys.
        return responses.get(requestId);
    }
}
