/*
 * Pairs two lists as given; neither list is copied, so later changes to either one show through.
 */
package unnamed;

import java.util.List;

/** The two entry lists, as handed over. */
public final class EntryLists {
    public final List primary;
    public final List secondary;

    public EntryLists(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
