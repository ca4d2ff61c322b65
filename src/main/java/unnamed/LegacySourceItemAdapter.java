/*
 * Wraps a single LegacySourceItem, fixed at construction.
 */
package unnamed;

public final class LegacySourceItemAdapter {
    public final LegacySourceItem item;

    public LegacySourceItemAdapter(LegacySourceItem item) {
        this.item = item;
    }
}
