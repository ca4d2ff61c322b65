/*
 * Builds a fresh JSON snapshot on every call by collecting device facts and then converting them.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DeviceState {
    /** The device info as JSON at this moment. */
    public static JSONObject snapshot(Context context) {
        return DeviceInfo.toJson(context, DeviceInfo.collect(context));
    }
}
