/*
 * Carries one listener, fixed at construction, to whatever code fulfills the token request.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsTokenListener;

/** A request for a bidding token; the listener may be null. */
public final class TokenRequest {
    public final IUnityAdsTokenListener listener;

    public TokenRequest(IUnityAdsTokenListener listener) {
        this.listener = listener;
    }
}
