package unnamed;

/** A media item; compared by identity. */
public final class MediaItem {
}
