package unnamed;

/**
 * Declares a final class with nothing inside: no fields, no methods.
 */
public final class TrackingReporter {
}
