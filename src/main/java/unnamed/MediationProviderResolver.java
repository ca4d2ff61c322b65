/*
 * Turns a mediation name string into a MediationProvider and gives UNSPECIFIED for null.
 */
package unnamed;

public final class MediationProviderResolver {
    /** The provider whose name (after MEDIATION_PROVIDER_) is name, ignoring case; CUSTOM for another name. */
    public MediationProvider resolve(String name) {
        if (name == null) {
            return MediationProvider.MEDIATION_PROVIDER_UNSPECIFIED;
        }
        for (MediationProvider provider : MediationProvider.values()) {
            // Example: "max" or "MAX" gives MEDIATION_PROVIDER_MAX and "custom" gives CUSTOM,
            // while "" or any unknown name falls through to CUSTOM.
            if (provider.name().substring("MEDIATION_PROVIDER_".length()).equalsIgnoreCase(name)) {
                return provider;
            }
        }
        return MediationProvider.MEDIATION_PROVIDER_CUSTOM;
    }
}
