package unnamed;

/** Describes the media data a load was for. */
public final class LoadData {
}
