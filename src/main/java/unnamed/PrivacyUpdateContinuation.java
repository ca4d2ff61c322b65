/*
 * Holds one suspended PrivacyUpdateFetcher.invoke call; resuming stores the result and re-enters
 * invoke with this same object.
 */
package unnamed;

/** The suspended state of PrivacyUpdateFetcher.invoke. */
public final class PrivacyUpdateContinuation extends SuspendContinuation {
    private final PrivacyUpdateFetcher owner;
    public Object result;
    public int label;

    /** owner: the PrivacyUpdateFetcher whose call this is. */
    public PrivacyUpdateContinuation(PrivacyUpdateFetcher owner, ReleasableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit but keeps the step in the low bits: label 2 becomes Integer.MIN_VALUE
        // + 2.
        label |= Integer.MIN_VALUE;
        // Only the first step reads the arguments, so the ones passed here are not used.
        return owner.invoke(0, new ByteBlob(new byte[0]), this);
    }
}
