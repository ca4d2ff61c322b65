package org.cocos2dx.cpp;

import android.os.Bundle;

import com.zenratra.sdk.deeplink.YFDeepLinkAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YFDeepLinkAgent.setDebug(true);
        YFDeepLinkAgent.initSDK(this);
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
