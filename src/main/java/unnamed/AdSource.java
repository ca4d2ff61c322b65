/*
 * Holds one int format code; it is final and set only in the constructor.
 */
package unnamed;

/** Where an ad response came from; format is the ad format code of that source. */
public final class AdSource {
    public final int format;

    public AdSource(int format) {
        this.format = format;
    }
}
