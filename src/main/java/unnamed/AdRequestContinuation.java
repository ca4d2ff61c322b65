/*
 * Holds the locals of a suspended emitAdRequest call: its ad data, consent, payload type and three
 * nested message DSLs, plus the result and label that mark the step. invokeSuspend stores the
 * result and calls the emitter again, passing itself as the continuation.
 */
package unnamed;

/** The suspended state of AdDataRequestEmitter.emitAdRequest. */
public final class AdRequestContinuation extends SuspendContinuation {
    private final AdDataRequestEmitter owner;
    public Object result;
    public int label;
    public AdData adData;
    public ConsentInfo consentInfo;
    public AdPayloadType payloadType;
    public MessageDsl rootDsl;
    public MessageDsl outerDsl;
    public MessageDsl innerDsl;

    /** owner: the AdDataRequestEmitter whose call this is. */
    public AdRequestContinuation(AdDataRequestEmitter owner, ReleasableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so the step number survives; for example,
        // label 2 becomes Integer.MIN_VALUE + 2.
        label |= Integer.MIN_VALUE;
        // A resumed call reads its arguments from this frame; the ones passed here are not used.
        AdData unusedData = new AdData("", null, null, null, null, null, null);
        return owner.emitAdRequest(unusedData, new ConsentInfo(), AdPayloadType.ONE, this);
    }
}
