/*
 * Holds one Context, stored as given with no copy or null check.
 */
package unnamed;

import android.content.Context;

/** A context handed across the adapter boundary. */
public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
