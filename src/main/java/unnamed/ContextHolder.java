/*
 * Eager singleton whose getContext reads AppContextHolder.context on every call, so it always
 * reflects that field's current value.
 */
package unnamed;

import android.content.Context;

/** Hands out the application context that AppContextHolder holds. */
public final class ContextHolder {
    private ContextHolder() {
    }

    private static final ContextHolder instance = new ContextHolder();

    public static ContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppContextHolder.context;
    }
}
