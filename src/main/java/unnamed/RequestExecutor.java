package unnamed;

/** Carries out the ad requests an AdRequestLoader sends. */
public interface RequestExecutor {
}
