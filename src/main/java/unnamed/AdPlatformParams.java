package unnamed;

/** The ad platform's parameters for a service call. */
public final class AdPlatformParams {
}
