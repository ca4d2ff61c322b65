package unnamed;

/** What a retried gateway request is sent as. */
public final class RequestContext {
    public final OperationType operationType;
    /** As a pooled preload request: when it entered the pool and who made it. */
    public long startTime;
    public PoolRequestOwner owner;

    public RequestContext(OperationType operationType) {
        this.operationType = operationType;
    }
}
