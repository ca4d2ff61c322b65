package unnamed;

/** Hands out the application context, which AppContextHolder.context holds. */
public final class FetchOptions {
}
