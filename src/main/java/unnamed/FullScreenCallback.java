/*
 * Declares the app-facing callbacks for a full-screen ad's failure to show, show, dismiss,
 * impression and click events.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

/** The app's callback for an ad shown full screen. */
public interface FullScreenCallback {
    void onAdFailedToShowFullScreenContent(AdError error);

    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdImpression();

    void onAdClicked();
}
