package unnamed;

/** What an adapter is asked to load. */
public final class AdRequestSpec {
}
