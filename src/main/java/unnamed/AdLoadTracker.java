package unnamed;

/** Tracks ad loads, as the native ad player recovery is given it. */
public final class AdLoadTracker {
}
