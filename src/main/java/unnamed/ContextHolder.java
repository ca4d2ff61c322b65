package unnamed;

import android.content.Context;

/** The application context, set once the SDK is initialised; null before that. */
public final class ContextHolder {
    public static volatile Context applicationContext;

    private ContextHolder() {
    }
}
