/*
 * Holds one final ProviderType, fixed at construction.
 */
package unnamed;

/** Loads ads of one provider type. */
public final class AdTypeLoader {
    public final ProviderType type;

    public AdTypeLoader(ProviderType type) {
        this.type = type;
    }
}
