/*
 * Holds an executor, an AdState and a kind byte, all final. The kind byte tells which role the
 * object was built for.
 */
package unnamed;

/** Kind 1 is built by a rewarded ad's component: the ad's state and the executor its work runs on. */
public final class AdStateRunner {
    public final BackgroundExecutor executor;
    public final AdState adState;
    public final byte kind;

    public AdStateRunner(BackgroundExecutor executor, AdState adState, byte kind) {
        this.executor = executor;
        this.adState = adState;
        this.kind = kind;
    }
}
