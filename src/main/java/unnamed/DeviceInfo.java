/*
 * Reads device state from Android system services and Build constants into plain values, a
 * name-to-value map and JSON. collect calls the individual readers at that moment, so each call
 * reflects the current network, battery and airplane-mode state. toJson then copies that map into
 * a JSONObject and adds the package name. Nothing in this file assigns the public static id and
 * locale fields; DeviceInfoProvider reads gaid from here.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the purchase report sends about the device and the install, and the device facts the ad
 * SDKs read.
 */
public final class DeviceInfo {
    public static String adid;
    public static String language;
    public static String country;
    public static String osVersion;
    public static String model;
    public static String packageName;
    public static String appVersion;
    public static String gaid;
    /**
     * Read once, when the class is initialized; the API level does not change while the process
     * runs.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;
    /** The device's maker and model. */
    public static final String DESCRIPTION = Build.MANUFACTURER + " " + Build.MODEL;

    /** "wifi", "cellular", "ethernet", "other", or "none" without a connected network. */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both leave capabilities null, which gives
        // "none" below.
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return "none";
        }
        // Transports are tested in this order, so a network that reports both Wi-Fi and cellular
        // yields "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    /**
     * True only for the mounted read-write state; read-only, removed or absent storage all give
     * false.
     */
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Total RAM in bytes. */
    public static long getTotalRam(Context context) {
        // getMemoryInfo fills this object in place; totalMem is read from it afterwards.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    public static boolean isCharging(Context context) {
        // A null receiver returns the last sticky battery broadcast without registering anything,
        // so there is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // No sticky intent, or no status extra, gives -1, which matches neither state below, so
        // the result is false.
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery that is still on the charger counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting defaults to 0 and is read as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isStayOnWhilePluggedIn(Context context) {
        // The setting holds power sources OR-ed together; any nonzero value means the screen stays
        // on for at least one source.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.STAY_ON_WHILE_PLUGGED_IN, 0) != 0;
    }

    /** The device facts at this moment, by name. */
    public static Map<String, Object> collect(Context context) {
        // LinkedHashMap keeps the keys in the order they are put here.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceOS", "Android");
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("apiLevel", sdkInt);
        info.put("deviceOEM", Build.MANUFACTURER);
        info.put("deviceModel", Build.MODEL);
        info.put("language", Locale.getDefault().getLanguage());
        info.put("connectionType", getNetworkType(context));
        info.put("isCharging", isCharging(context));
        info.put("airplaneMode", isAirplaneModeOn(context));
        return info;
    }

    /** info as JSON, with the app's package name. */
    public static JSONObject toJson(Context context, Map<String, Object> info) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : info.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            // Put after the loop, so it replaces any bundleId entry already in info.
            json.put("bundleId", context.getPackageName());
        } catch (JSONException e) {
            // JSONObject.put throws for a null key or a non-finite number; this turns that into an
            // unchecked failure for callers.
            throw new IllegalStateException(e);
        }
        return json;
    }
}
