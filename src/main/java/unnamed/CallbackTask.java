/*
 * Packs a kind code and two untyped arguments into a Runnable. Run casts the arguments by kind and
 * makes exactly one listener call, so each argument must have the type its kind documents or a
 * ClassCastException follows.
 */
package unnamed;

/**
 * Runnable that delivers one LevelPlay init outcome, selected by kind.
 * Kind 13: first is the configuration, second the InitListener told of the success.
 * Kind 14: first is the InitListener, second the AdError it is told of.
 */
public final class CallbackTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CallbackTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 11: first is the BannerCallbackBridge, second the AdError its listener is told of. */
    public CallbackTask(Object first, boolean unused, Object second, byte kind) {
        // Stores first and second in the same fields as the three-argument form, so kind 11 reads
        // them in the same way as the other kinds.
        this(first, second, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((InitListener) second).onInitSuccess((ConfigSource) first);
                return;
            case 14:
                ((InitListener) first).onInitFailed((AdError) second);
                return;
            case 11:
                ((BannerCallbackBridge) first).listener.onAdLoadFailed((AdError) second);
                return;
            default:
                // Any kind other than 11, 13 or 14 fails only when run executes, not when the task
                // is constructed.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
