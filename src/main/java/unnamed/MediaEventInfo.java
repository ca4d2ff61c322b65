package unnamed;

/**
 * Describes the media data a media-source event is about.
 */
public final class MediaEventInfo {
}
