package unnamed;

/** Loads with one loader and falls back to another when the first yields no result. */
public interface LoadFallbackHandler {
}
