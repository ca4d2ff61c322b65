/*
 * An empty final class with no members; only its type can be used.
 */
package unnamed;

public final class VersionFormatter {
}
