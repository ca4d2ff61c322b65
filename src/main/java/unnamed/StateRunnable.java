/*
 * A runnable that calls one AdCallback method, chosen by kind.
 */
package unnamed;

/** Kind 0: state changed, 1: batch started, 2: batch done; each forwards the AdRequest (params) to the AdCallback (target). */
public final class StateRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object params;

    public StateRunnable(Object owner, Object target, Object params, byte kind) {
        this.kind = kind;
        this.target = target;
        this.params = params;
    }

    @Override
    public void run() {
        // Both casts happen before the switch, so a target or params of the wrong type throws
        // ClassCastException whatever the kind.
        AdCallback callback = (AdCallback) target;
        AdRequest adRequest = (AdRequest) params;
        switch (kind) {
            case 1:
                callback.onBatchStarted(adRequest);
                break;
            case 2:
                callback.onBatchDone(adRequest);
                break;
            // Kind 0 and any unknown kind end up calling onStateChanged.
            default:
                callback.onStateChanged(adRequest);
                break;
        }
    }
}
