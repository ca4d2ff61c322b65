/*
 * Single call taking an enable flag, a Context and a callback; it may throw
 * InitializationException.
 */
package unnamed;

import android.content.Context;

/** Initialises a mediation adapter. */
public interface AdapterInitializer {
    void initializeOmid(boolean enabled, Context context, InitCallback callback) throws InitializationException;
}
