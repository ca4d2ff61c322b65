/*
 * Callback the publisher implements to hear that showing an interstitial failed.
 */
package unnamed;

/** The publisher's listener on a LevelPlay interstitial ad. */
public interface InterstitialAdListener {
    void onInterstitialAdFailedToShow(InterstitialAd ad, AdError error);
}
