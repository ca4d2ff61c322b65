package unnamed;

/** ironSource demand-only interstitials, addressed by instance id. */
public interface InterstitialAdapter {
    void loadInterstitial(InterstitialRequest request);

    void showInterstitial(String instanceId);

    boolean isInterstitialAvailable(String instanceId);
}
