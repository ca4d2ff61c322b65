/*
 * Four callbacks. The first two carry the placement and provider names along with the request and
 * callback; the last two carry only the request.
 */
package unnamed;

/** Ad request state callbacks. */
public interface AdStateListener {
    void onStateChanged(String placement, String provider, AdRequest adRequest, AdCallback adCallback);

    void onReady(String placement, String provider, AdRequest adRequest, AdCallback adCallback);

    void onLoadCancelled(AdRequest adRequest);

    void onSkip(AdRequest adRequest);
}
