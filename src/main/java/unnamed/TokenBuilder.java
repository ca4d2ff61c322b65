/*
 * Builds a JSON token. It starts from the device-info object of DeviceInfoProvider, then adds the
 * default locale's language. When a context is given, it also adds the app's package name and
 * version name. Last it puts an empty md object and returns the result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the ironSource token: device fields, the app's package and version, and "md" metadata. */
public final class TokenBuilder {
    public static final TokenBuilder INSTANCE = new TokenBuilder();

    private TokenBuilder() {
    }

    public JSONObject build(Context context) throws JSONException {
        JSONObject token = DeviceInfoProvider.getInstance().getDeviceInfo();
        token.put("deviceLanguage", Locale.getDefault().getLanguage());
        if (context != null) {
            String packageName = context.getPackageName();
            token.put("appPackage", packageName);
            // A missing package lands in the catch, which reports the error and leaves appVersion
            // unset. The token is still returned.
            try {
                token.put("appVersion", context.getPackageManager().getPackageInfo(packageName, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                CrashReporter.instance.report(e);
            }
        }
        token.put("md", new JSONObject());
        return token;
    }
}
