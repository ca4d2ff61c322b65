/*
 * Static Android helpers that open a URL in another app, log a warning and load a drawable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

public final class LogWrapper {
    /** Opens url in whatever app handles it; throws ActivityNotFoundException when none does. */
    public static void openUrl(Activity activity, String url) {
        // Uri.parse does no checking, so a malformed url only shows up when no activity accepts
        // the intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Context.getDrawable throws Resources.NotFoundException for an unknown resId.
        return context.getDrawable(resId);
    }
}
