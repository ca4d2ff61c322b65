package unnamed;

import android.content.Context;

/** The application context, set once the SDK is initialised; null before that. */
public final class ContextHolder {
    public static volatile Context applicationContext;

    private ContextHolder() {
    }

    private static final ContextHolder instance = new ContextHolder();

    public static ContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return applicationContext;
    }
}
