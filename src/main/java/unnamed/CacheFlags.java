/*
 * A global switch shared by all threads. It starts as false, so lookups stay off until something
 * sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheFlags {
    /** Whether ad responses are looked up in the response cache. */
    public static final AtomicBoolean ENABLED = new AtomicBoolean();
}
