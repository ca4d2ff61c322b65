/*
 * Immutable holder for the id of the ad a load asks for.
 */
package unnamed;

/** A demand-only interstitial load for one instance id. */
public final class InterstitialRequest {
    public final String adId;

    public InterstitialRequest(String adId) {
        this.adId = adId;
    }
}
