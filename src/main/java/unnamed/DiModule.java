package unnamed;

/**
 * Kind 14: the recovery part of an AdEventTracker.
 */
public final class DiModule {
    public final byte kind;
    public final Object eventTracker;

    public DiModule(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }

    /** Kind 25: the request token succeeded, as handed to the task callback. */
    public RequestToken token;

    public DiModule(RequestToken token, byte kind) {
        this.kind = kind;
        this.eventTracker = null;
        this.token = token;
    }
}
