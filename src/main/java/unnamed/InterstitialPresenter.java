/*
 * Shows an interstitial, reporting through listener, or throws PresentationException when
 * presenting fails.
 */
package unnamed;

import android.content.Context;

public interface InterstitialPresenter {
    void showInterstitial(boolean immersive, Context context, AdShowListener listener) throws PresentationException;
}
