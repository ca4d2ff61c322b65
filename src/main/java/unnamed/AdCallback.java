/*
 * Callback contract for ad requests, covering a ready ad, a request's state and batch progress,
 * and a map of batch results.
 */
package unnamed;

import java.util.HashMap;

/** Receives ad request events on the ad manager's thread. */
public interface AdCallback {
    void onAdReady(AdFormat format, String adUnitId, String provider);

    void onStateChanged(AdRequest adRequest);

    void onBatchStarted(AdRequest adRequest);

    void onBatchDone(AdRequest adRequest);

    void onBatchLoaded(HashMap results);
}
