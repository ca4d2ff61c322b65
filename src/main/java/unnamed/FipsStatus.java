/*
 * Holds one process-wide FIPS-only switch, read through isFipsOnly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether only FIPS-validated algorithms may be used. Off unless something turns onlyFips on.
 */
public final class FipsStatus {
    /**
     * Atomic, so a set made on one thread is seen by readers on any other.
     */
    public static final AtomicBoolean onlyFips = new AtomicBoolean(false);

    public static boolean isFipsOnly() {
        return onlyFips.get();
    }
}
