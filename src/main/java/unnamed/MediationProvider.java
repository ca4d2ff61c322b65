package unnamed;

/** The mediation platform an ad came through. */
public enum MediationProvider {
    MEDIATION_PROVIDER_MAX
}
