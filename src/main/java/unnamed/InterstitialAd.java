/*
 * Public interstitial object bound to one controller; ready is volatile, so a write on one thread
 * is seen by reads on others.
 */
package unnamed;

/** An ironSource interstitial ad object, ready once its content has loaded. */
public final class InterstitialAd {
    public volatile boolean ready;
    public final InterstitialAdController controller;
    public InterstitialAdListener listener;

    public InterstitialAd(InterstitialAdController controller) {
        this.controller = controller;
        // Registers this object on the controller, so each side can reach the other.
        controller.interstitialAd = this;
    }
}
