/*
 * Both callbacks default to doing nothing, so an implementer overrides only the Unity or mediation
 * failure it handles.
 */
package unnamed;

import com.unity3d.ads.UnityAdsError;

/** Hears about ad loads; a listener that does not override a callback ignores it. */
public interface AdLoadListener {
    default void onAdLoadFail(UnityAdsError error) {
    }

    default void onAdLoadFailed(MediationError loadError) {
    }
}
