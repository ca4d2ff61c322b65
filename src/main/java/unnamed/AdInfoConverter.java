/*
 * Carries an AdInfo, which AdInfoHolder reads when it is constructed.
 */
package unnamed;

/** Reads the SDK's description of an ad for the publisher. */
public final class AdInfoConverter {
    public final AdInfo adInfo;

    public AdInfoConverter(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
