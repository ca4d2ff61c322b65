package unnamed;

/** Describes one load of media data. */
public final class LoadInfo {
}
