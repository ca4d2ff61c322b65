/*
 * Static helper; isReady does nothing but read the ad's ready flag.
 */
package unnamed;

public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isReady(InterstitialAd ad) {
        return ad.ready;
    }
}
