/*
 * Suspension state for an emit call: on resume it stores the result, sets the label's sign bit and
 * calls emit on the same flow again, passing itself.
 */
package unnamed;

public final class FlowEmitContinuation extends SuspendContinuation
{
    public Object result;
    public int label;
    public final EmitHandler flow;

    public FlowEmitContinuation(EmitHandler flow, ContinuationHandle completion)
    {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
