/*
 * Passes its instance straight to the AdRequestMessageBuilder constructor.
 */
package unnamed;

/** Builds an AdRequestData. */
public final class AdRequestDataBuilder extends AdRequestMessageBuilder {
    public AdRequestDataBuilder(AdRequestData instance) {
        super(instance);
    }
}
