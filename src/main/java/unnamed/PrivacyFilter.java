/*
 * Declares a final class that holds no state and does nothing.
 */
package unnamed;

public final class PrivacyFilter {
}
