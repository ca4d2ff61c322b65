/*
 * Measures elapsed time with SystemClock.elapsedRealtime, which keeps counting through deep sleep
 * and ignores wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

/** A point in time, taken when built, that elapsed time is measured from. */
public final class StartTime {
    public final long startMillis = SystemClock.elapsedRealtime();

    public static long elapsedMillis(StartTime point) {
        return SystemClock.elapsedRealtime() - point.startMillis;
    }
}
