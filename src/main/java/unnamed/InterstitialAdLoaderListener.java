/*
 * Two-outcome callback for an interstitial load: one ad on success, one error otherwise.
 */
package unnamed;

/** The publisher's listener on a LevelPlay interstitial load. */
public interface InterstitialAdLoaderListener {
    void onInterstitialAdLoadFailed(AdError error);

    void onInterstitialAdLoaded(InterstitialAd ad);
}
