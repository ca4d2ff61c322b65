/*
 * A final class with an empty body, with no members declared.
 */
package unnamed;

public final class NetworkFormatter {
}
