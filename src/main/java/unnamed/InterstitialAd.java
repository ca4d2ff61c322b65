package unnamed;

/** An ironSource interstitial ad object, ready once its content has loaded. */
public final class InterstitialAd {
    public volatile boolean ready;
}
