// Stand-in for a Mintegral native component strategy. The SDK is not in this build; b(strategy,
// error) only logs the failure handed to it.
package com.mbridge.msdk.out.strategy.component;

import android.util.Log;

public final class NativeComponentStrategy {
    public static void b(NativeComponentStrategy strategy, Exception error) {
        Log.w("NativeComponentStrategy", "component failed", error);
    }
}
