/*
 * Immutable wrapper carrying the Android context for a query-info request.
 */
package unnamed;

import android.content.Context;

/** The app a query-info request is made for. */
public final class SignalContext {
    public final Context context;

    public SignalContext(Context context) {
        this.context = context;
    }
}
