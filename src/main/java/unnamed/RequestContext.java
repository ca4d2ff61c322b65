package unnamed;

/** What a retried gateway request is sent as. */
public final class RequestContext {
    public final OperationType operationType;

    public RequestContext(OperationType operationType) {
        this.operationType = operationType;
    }
}
