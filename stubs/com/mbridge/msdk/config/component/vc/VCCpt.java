// Stand-in for a Mintegral config component. The SDK is not in this build; i(component, value)
// only logs the value handed to it.
package com.mbridge.msdk.config.component.vc;

import android.util.Log;

public final class VCCpt {
    public static void i(VCCpt component, String value) {
        Log.i("VCCpt", String.valueOf(value));
    }
}
