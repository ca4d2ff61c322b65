// Stand-in for Play services' availability check (the obfuscated light availability class): it looks
// the Play services package up with the package manager.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class a {
    /** The minimum Play services version this client needs; the stand-in asks for none. */
    public static final int a = 0;

    static final String GMS_PACKAGE = "com.google.android.gms";

    public static final a b = new a();

    /** 0 when usable; 1 when missing, 2 when older than minVersion, 3 when disabled. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // This stub makes no signature check, so it never returns 9 (SERVICE_INVALID); Play
        // services can.
        if (info.versionCode < minVersion) {
            return 2;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        return 0;
    }

    public int b(Context context, int minVersion) {
        return isGooglePlayServicesAvailable(context, minVersion);
    }
}
