package unnamed;

/** Hands out the application context, which FeatureFlags.appContext holds. */
public final class FetchOptions {
}
