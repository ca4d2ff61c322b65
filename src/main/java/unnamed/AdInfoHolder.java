/*
 * Takes the AdInfo from a converter once; toString delegates to it and prints "null" when it is
 * absent.
 */
package unnamed;

/** The ad info handed to the publisher's listener. */
public final class AdInfoHolder {
    public final AdInfo adInfo;

    public AdInfoHolder(AdInfoConverter converter) {
        this.adInfo = converter.adInfo;
    }

    @Override
    public String toString() {
        return String.valueOf(adInfo);
    }
}
