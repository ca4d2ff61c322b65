/*
 * Contract for loading a banner of a given size for a placement. The outcome reaches the
 * BannerCallback instead of being returned.
 */
package unnamed;

import android.content.Context;

import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.UnityBannerSize;

/** Loads a banner ad and reports the outcome to the callback. */
public interface BannerLoader {
    void load(Context context, String placementId, UnityAdsLoadOptions options, BannerCallback callback, UnityBannerSize size);
}
