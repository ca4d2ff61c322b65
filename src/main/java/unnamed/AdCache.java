package unnamed;

/** A cache of loaded ads. */
public final class AdCache {
}
