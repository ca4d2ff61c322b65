package unnamed;

/** Tracks ad impressions. */
public final class ImpressionTracker {
}
