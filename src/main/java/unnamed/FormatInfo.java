/*
 * Holds an ad's format type as an int code.
 */
package unnamed;

/** The format of a GMA ad; type 3 is rewarded interstitial. */
public final class FormatInfo {
    public final int type;

    public FormatInfo(int type) {
        this.type = type;
    }
}
