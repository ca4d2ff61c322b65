/*
 * Immutable carrier of one Context, fixed at construction and exposed as a public final field.
 */
package unnamed;

import android.content.Context;

/** Supplies the application context to a component graph. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
