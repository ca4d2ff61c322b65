package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin SDK: initialisation ends on the main thread with the configuration
 * that the run's settings give (applovin.consent_geography: GDPR, OTHER or UNKNOWN).
 */
public final class AppLovinSdk {
    public static AppLovinSdk getInstance(Context context) {
        // A new object per call here; AppLovin returns one shared SDK instance.
        return new AppLovinSdk();
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration(
                AppLovinSdkConfiguration.ConsentFlowUserGeography.valueOf(System.getProperty("applovin.consent_geography", "UNKNOWN")))));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
