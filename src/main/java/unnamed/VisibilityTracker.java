package unnamed;

/**
 * An empty final class; it has no members.
 */
public final class VisibilityTracker {
}
