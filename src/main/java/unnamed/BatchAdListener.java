/*
 * Three-stage callback contract for a batch ad request; each stage receives the request, its
 * result map and the AdCallback.
 */
package unnamed;

import java.util.HashMap;

/** Callbacks of a batch of ad requests. */
public interface BatchAdListener {
    void onBatchLoaded(AdRequest adRequest, HashMap results, AdCallback adCallback);

    void onBatchStarted(AdRequest adRequest, HashMap results, AdCallback adCallback);

    void onBatchDone(AdRequest adRequest, HashMap results, AdCallback adCallback);
}
