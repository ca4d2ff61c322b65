/*
 * An empty final class with no members to use or override.
 */
package unnamed;

public final class TokenSource {
}
