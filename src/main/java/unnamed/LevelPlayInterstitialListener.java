/*
 * Callbacks for failed loads and failed displays; display failures also carry the ad's info.
 */
package unnamed;

/** The publisher's listener for LevelPlay interstitial failures. */
public interface LevelPlayInterstitialListener {
    void onAdLoadFailed(AdError error);

    void onAdDisplayFailed(AdError error, AdInfoHolder adInfo);
}
