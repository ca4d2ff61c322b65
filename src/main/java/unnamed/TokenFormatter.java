/*
 * An empty final class holding no state and defining no operations.
 */
package unnamed;

public final class TokenFormatter {
}
