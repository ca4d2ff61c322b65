/*
 * When the application is created, before any activity, it starts the analytics agent and sets
 * analyticsInitialized. It then starts AppLovin, with an AdsInitializer as the completion
 * callback.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.zenratra.sdk.dataacqu.YFDataAgent;

import unnamed.AdsInitializer;
import unnamed.MultiTypeHelper;

public class PubApplication extends Application {
    public static boolean analyticsInitialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        YFDataAgent.init(this, MultiTypeHelper.TYPE_0);
        analyticsInitialized = true;
        AppLovinSdk.getInstance(this).initializeSdk(new AdsInitializer(this));
    }
}
