/*
 * A lazy singleton: getInstance is synchronized, so concurrent first calls still create only one
 * instance, and it keeps the application context rather than the one passed in.
 */
package unnamed;

import android.content.Context;

/** The process's one background-work manager, bound to the application context. */
public final class WorkManagerProvider extends androidx.work.WorkManager {
    private static WorkManagerProvider instance;

    public final Context context;

    private WorkManagerProvider(Context context) {
        this.context = context;
    }

    public static synchronized WorkManagerProvider getInstance(Context context) {
        if (instance == null) {
            // Later calls ignore their context argument and return this first instance.
            instance = new WorkManagerProvider(context.getApplicationContext());
        }
        return instance;
    }
}
