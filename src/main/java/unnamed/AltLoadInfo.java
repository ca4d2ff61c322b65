package unnamed;

/** Describes one load of media data in the second player copy. */
public final class AltLoadInfo {
}
