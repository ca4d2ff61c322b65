/*
 * operationType is fixed at construction. startTime, owner and attributes are mutable and start as
 * 0, null and empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What a retried gateway request is sent as. */
public final class RequestContext {
    public final OperationType operationType;
    /** As a pooled preload request: when it entered the pool and who made it. */
    public long startTime;
    public PoolRequestOwner owner;
    /** As an HTTP request: its attributes by name (auth scopes, connection). */
    public final Map<String, Object> attributes = new HashMap<>();

    public RequestContext(OperationType operationType) {
        this.operationType = operationType;
    }
}
