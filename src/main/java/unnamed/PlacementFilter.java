/*
 * Declares an empty final class without fields or methods.
 */
package unnamed;

public final class PlacementFilter {
}
