/*
 * Holds the context used to load the emoji font.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the emoji font for the given context.
 */
public final class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        // Keeps the application context when there is one, so the task does not hold a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
