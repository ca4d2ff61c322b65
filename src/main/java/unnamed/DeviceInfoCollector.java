/*
 * Keeps a context and a concurrent map of device facts. prepare stores a context, and refresh
 * rewrites the map's keys from Build, the default locale and a package name.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects the device and app facts LevelPlay reports: prepare keeps the application context,
 * refresh reads the facts again into info.
 */
public final class DeviceInfoCollector {
    /**
     * ConcurrentHashMap rejects null values, hence the empty-string fallbacks for the Build fields
     * in refresh.
     */
    public final Map info = new ConcurrentHashMap();
    public volatile Context context;

    public void prepare(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void refresh(Context context) {
        info.put("osVersion", Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE);
        info.put("apiLevel", Build.VERSION.SDK_INT);
        info.put("deviceModel", Build.MODEL == null ? "" : Build.MODEL);
        info.put("deviceMake", Build.MANUFACTURER == null ? "" : Build.MANUFACTURER);
        info.put("locale", Locale.getDefault().toString());
        // Uses the argument, not the context that prepare stored.
        info.put("bundleId", context.getPackageName());
    }
}
