/*
 * Pairs an AdState with a kind byte; both are final and set only by the constructor.
 */
package unnamed;

/** Kind 2 is built by a rewarded ad's component around the ad's state. */
public final class AdStateLoader {
    public final AdState adState;
    public final byte kind;

    public AdStateLoader(AdState adState, byte kind) {
        this.adState = adState;
        this.kind = kind;
    }
}
