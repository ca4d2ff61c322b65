/*
 * Closed set of platforms; MediationProviderResolver matches names against the part after the
 * shared prefix.
 */
package unnamed;

/** The mediation platform an ad came through. */
public enum MediationProvider {
    MEDIATION_PROVIDER_MAX,
    MEDIATION_PROVIDER_UNSPECIFIED,
    MEDIATION_PROVIDER_CUSTOM
}
