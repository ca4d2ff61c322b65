/*
 * Public entry point that passes SDK start-up and the debug switch to FBDeepLink.
 */
package com.zenratra.sdk.deeplink;

import android.content.Context;

public class YFDeepLinkAgent {

    public static void initSDK(Context context) {
        FBDeepLink.init(context);
    }

    public static void setDebug(boolean isDebug) {
        FBDeepLink.setDebug(isDebug);
    }
}
