/*
 * Declares no members, so instances hold neither state nor behavior.
 */
package unnamed;

public final class FeatureType {
}
