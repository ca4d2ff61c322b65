package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class LogWrapper {
    /** Opens url in whatever app handles it; throws ActivityNotFoundException when none does. */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
