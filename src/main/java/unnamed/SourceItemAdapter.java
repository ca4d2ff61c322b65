/*
 * Holds one SourceItem, fixed at construction.
 */
package unnamed;

public final class SourceItemAdapter {
    public final SourceItem item;

    public SourceItemAdapter(SourceItem item) {
        this.item = item;
    }
}
