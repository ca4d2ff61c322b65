/*
 * Declares nothing: a final class with no state or behavior.
 */
package unnamed;

public final class NetworkChecker {
}
