/*
 * Per-instance interstitial failure callbacks; each passes the instance id with the error, so one
 * listener can serve many instances.
 */
package unnamed;

/** Receives demand-only interstitial failures for one instance id. */
public interface InterstitialListener {
    void onInterstitialAdLoadFailed(String instanceId, AdError error);

    void onInterstitialAdShowFailed(String instanceId, AdError error);
}
