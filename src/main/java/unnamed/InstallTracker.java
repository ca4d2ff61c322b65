/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package unnamed;

public final class InstallTracker {
}
