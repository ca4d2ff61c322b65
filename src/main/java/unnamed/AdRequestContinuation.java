package unnamed;

/** The suspended state of AdRequestBuilder2.emitAdRequest. */
public final class AdRequestContinuation extends SuspendContinuation {
    private final AdRequestBuilder2 owner;
    public Object result;
    public int label;
    public AdData adData;
    public ConsentInfo consentInfo;
    public AdPayloadType payloadType;
    public MessageDsl rootDsl;
    public MessageDsl outerDsl;
    public MessageDsl innerDsl;

    /** owner: the AdRequestBuilder2 whose call this is. */
    public AdRequestContinuation(AdRequestBuilder2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // A resumed call reads its arguments from this frame; the ones passed here are not used.
        AdData unusedData = new AdData("", null, null, null, null, null, null);
        return owner.emitAdRequest(unusedData, new ConsentInfo(), AdPayloadType.ONE, this);
    }
}
