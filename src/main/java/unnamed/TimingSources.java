/*
 * Reads SystemClock.elapsedRealtime, which counts milliseconds since boot including deep sleep.
 * DEFAULT is a ready shared instance.
 */
package unnamed;

import android.os.SystemClock;

/** The clock timing marks are read from. */
public final class TimingSources {
    public static final TimingSources DEFAULT = new TimingSources();

    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
