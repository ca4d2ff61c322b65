package unnamed;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.onehit.babymansion.puzzle.R;

import org.cocos2dx.cpp.AppActivity;

/**
 * sdkState is 1 once AppLovin has started; then the game's activity gets its interstitial.
 */
public final class AdController {
    public static int sdkState = 0;

    public static void attachActivity(AppActivity activity) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(activity.getString(R.string.max_interstitial_ad_unit), activity);
        interstitialAd.setListener(MultiTypeHelper.TYPE_0);
        AdState.interstitialAd = interstitialAd;
        interstitialAd.loadAd();
    }
}
