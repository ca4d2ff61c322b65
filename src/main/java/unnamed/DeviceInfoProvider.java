/*
 * Eager singleton that builds a device description JSON from Build constants and returns the
 * advertising id held in DeviceInfo.gaid.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The device description the ironSource bridge reports. */
public final class DeviceInfoProvider {
    private static final DeviceInfoProvider instance = new DeviceInfoProvider();

    private DeviceInfoProvider() {
    }

    public static DeviceInfoProvider getInstance() {
        return instance;
    }

    public JSONObject getDeviceInfo() {
        // A new object on each call; a JSONException from put is rethrown as
        // IllegalStateException.
        JSONObject info = new JSONObject();
        try {
            info.put("deviceOEM", Build.MANUFACTURER);
            info.put("deviceModel", Build.MODEL);
            info.put("deviceOs", "android");
            info.put("deviceOSVersion", Build.VERSION.RELEASE);
            info.put("deviceApiLevel", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }

    /** The advertising id the app has read, or null. */
    public String queryDeviceIdentification() {
        // Returns whatever DeviceInfo.gaid holds at call time, which is null until something
        // assigns it.
        return DeviceInfo.gaid;
    }
}
