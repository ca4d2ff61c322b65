/*
 * Holds the ad info built once from one loaded instance, plus a back-reference to the public ad
 * object.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind 0: drives one loaded LevelPlay interstitial. adInfo describes the loaded instance;
 * interstitialAd is the public ad object, set when that object is built on this controller.
 */
public final class InterstitialAdController {
    public final Object adInfo;
    /**
     * Typed as Object; InterstitialAd's constructor writes itself here.
     */
    public Object interstitialAd;

    public InterstitialAdController(LoadedAdInstance instance, AdEventReporter reporter, DatabaseAdapter logger, StatsSink statsSink, ConcurrentHashMap registry, byte kind) {
        this.adInfo = new AdInfo(instance);
    }
}
