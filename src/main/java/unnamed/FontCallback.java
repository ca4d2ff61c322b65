/*
 * Declares the callbacks for an asynchronous font load and a static helper that places data store
 * files.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

/** Callback for an asynchronously loaded font; also holds the data store file helper. */
public abstract class FontCallback {
    /**
     * reason is a failure code; FontResources passes -3 when no typeface was produced.
     */
    public abstract void onFontFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean synchronous);

    /**
     * Resolves against the application context's files directory, so any context of the app gives
     * the same path. For example, "prefs.pb" becomes files/datastore/prefs.pb. The directory is
     * not created here.
     */
    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
