/*
 * An empty marker type for the items of a legacy source.
 */
package unnamed;

public interface LegacySourceItem {
}
