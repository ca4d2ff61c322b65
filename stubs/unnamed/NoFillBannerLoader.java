// Stand-in for Unity Ads' banner loading through its ad gateway: every load ends with no fill.
package unnamed;

import android.content.Context;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.UnityBannerSize;

public final class NoFillBannerLoader implements BannerLoader {
    @Override
    public void load(Context context, String placementId, UnityAdsLoadOptions options, BannerCallback callback, UnityBannerSize size) {
        callback.onBannerFailedToLoad("No fill for placement " + placementId);
    }
}
