package unnamed;

public final class FlowEmitContinuation extends SuspendContinuation
{
    public Object result;
    public int label;
    public final EmitHandler flow;

    public FlowEmitContinuation(EmitHandler paramFlowCollector, ContinuationHandle paramContinuation)
    {
        super(paramContinuation);
        this.flow = paramFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object paramObject)
    {
        this.result = paramObject;
        this.label |= -2147483648;
        return this.flow.emit(null, this);
    }
}
