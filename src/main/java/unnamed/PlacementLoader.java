/*
 * Declares an empty final class containing no code.
 */
package unnamed;

public final class PlacementLoader {
}
