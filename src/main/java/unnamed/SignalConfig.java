/*
 * A single read of a context-dependent value that may throw any exception.
 */
package unnamed;

import android.content.Context;

/** Reads the Play services value a signal is made from. */
public interface SignalConfig {
    Object read(Context context) throws Exception;
}
