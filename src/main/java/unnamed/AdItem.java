/*
 * Holds the AdUnitFormat that one row shows, fixed at construction.
 */
package unnamed;

/** A list row of the ad details screen for one ad format. */
public final class AdItem {
    public final AdUnitFormat format;

    public AdItem(AdUnitFormat format) {
        this.format = format;
    }
}
