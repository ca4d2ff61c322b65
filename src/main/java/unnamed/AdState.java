/*
 * Combines app-wide interstitial state, kept in plain static fields that every caller shares, with
 * per-instance state for a GMA ad. LOADED is a fixed marker instance whose format and request are
 * both null. isFipsCompatible decides from FipsStatus alone.
 */
package unnamed;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The app's interstitial: the MAX ad, its failed loads, the game page that shows it and the level
 * flag reported with it.
 */
public final class AdState {
    public static MaxInterstitialAd interstitialAd;
    public static int loadFailCount = 0;
    public static String adPage = "";
    public static boolean levelFlag = false;
    /** As an ironSource instance state: an ad is loaded. */
    public static final AdState LOADED = new AdState(null, null);

    /**
     * Level 1 is an algorithm without FIPS validation, level 2 one that needs BoringCrypto (never
     * present here): either is usable unless only FIPS algorithms are allowed.
     */
    public static boolean isFipsCompatible(int level) {
        // Both levels get the same answer: true unless FipsStatus reports FIPS-only mode.
        return !FipsStatus.isFipsOnly();
    }

    /** As the state of a GMA ad: its format and the request it is loaded for. */
    public final FormatInfo formatInfo;
    public final RequestParcel request;
    /**
     * trackerSession is the only instance field that can change; it starts as null.
     */
    public Object trackerSession;

    public AdState(FormatInfo formatInfo, RequestParcel request) {
        this.formatInfo = formatInfo;
        this.request = request;
    }
}
