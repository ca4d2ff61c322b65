package unnamed;

/** A list row of the ad details screen for one ad format. */
public final class AdItem {
    public final AdFormat2 format;

    public AdItem(AdFormat2 format) {
        this.format = format;
    }
}
