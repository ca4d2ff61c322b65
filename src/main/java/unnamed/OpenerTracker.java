package unnamed;

/** Tracks what a URL opener opened; the opener TypedHandler builds keeps none. */
public final class OpenerTracker {
}
