/*
 * Six constant ad formats; their ordinals follow declaration order.
 */
package unnamed;

/** Ad formats query info can be requested for. */
public enum SignalType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
