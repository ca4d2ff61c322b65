/*
 * Receives SDK-level interstitial failures as raw IronSourceError values, with the ad info
 * attached to display failures.
 */
package unnamed;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** The SDK's interstitial failures: a show that failed, and a load that failed (onAdLoaded). */
public interface InterstitialCallbacks {
    void onAdDisplayFailed(IronSourceError error, AdInfo adInfo);

    void onAdLoaded(IronSourceError error);
}
