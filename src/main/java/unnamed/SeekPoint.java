package unnamed;

import android.os.SystemClock;

/** A point in time, taken when built, that elapsed time is measured from. */
public final class SeekPoint {
    public final long startMillis = SystemClock.elapsedRealtime();

    public static long elapsedMillis(SeekPoint point) {
        return SystemClock.elapsedRealtime() - point.startMillis;
    }
}
