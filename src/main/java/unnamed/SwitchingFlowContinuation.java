/*
 * Stores the resumed result and re-enters owner.collect, passing this frame.
 */
package unnamed;

/** The frame of a flow { } collection while its block is suspended. */
public final class SwitchingFlowContinuation extends SuspendContinuation {
    public final DataFlow owner;
    public Object result;
    public int label;
    public ReleasableContinuation collector;

    public SwitchingFlowContinuation(DataFlow owner, ContinuationHandle<?> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this call as a resume; collect gets this frame, so
        // it can read both the flag and result.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
