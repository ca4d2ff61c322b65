package org.cocos2dx.cpp;

import android.os.Bundle;

import com.zenratra.sdk.deeplink.YFDeepLinkAgent;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.AdController;
import unnamed.AnalyticsTracker;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DreamPub.currentActivity = this;
        DreamPub.tracker = new AnalyticsTracker(this);
        if (AdController.sdkState == 1) {
            AdController.attachActivity(this);
        }
        YFDeepLinkAgent.setDebug(true);
        YFDeepLinkAgent.initSDK(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DreamPub.tracker.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DreamPub.tracker.onPause();
    }

    /**
     * Hands the game a purchase or ad result.
     */
    public static void buyItemOk(String result) {
        toGame("buyItemOk", result);
    }

    public static void buyItemFail() {
        toGame("buyItemFail", "");
    }
}
