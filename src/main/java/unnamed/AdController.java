/*
 * Combines a static start-up flag and interstitial set-up with per-instance native-ad data.
 * attachActivity builds an interstitial for the ad unit in the app's resources, sets the shared
 * listener, publishes the ad in AdState and starts loading. Instances return stored JSON and
 * extras, copy touches and forward clicks.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.onehit.babymansion.puzzle.R;
import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;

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

    /** A native ad's role: its JSON, the extras of its response and what a click on it does. */
    public JSONObject configJson;
    public AdLoadedListener listener;
    public String tag;
    public JSONObject rawJson;
    public Bundle extras;
    public View.OnClickListener clickHandler;
    public MotionEvent lastTouch;

    public JSONObject buildConfigJson() {
        return configJson;
    }

    public JSONObject buildRawJson() {
        return rawJson;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Keeps a copy of the latest touch on the ad. */
    public void onTouch(View view, MotionEvent event) {
        // MotionEvent.obtain makes a copy, because the framework may recycle the event it passed
        // in once dispatch ends.
        lastTouch = MotionEvent.obtain(event);
    }

    public void onClick(ViewGroup container) {
        // With no handler set, a click does nothing.
        if (clickHandler != null) {
            clickHandler.onClick(container);
        }
    }
}
