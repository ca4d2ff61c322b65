/*
 * Declares an empty final class with no behavior defined.
 */
package unnamed;

public final class PlacementHandler {
}
