/*
 * Holds a raw HashSet that is not thread-safe, so callers must touch it only inside synchronized
 * (lock).
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Task sources still waiting for a result, guarded by lock. */
public final class TaskDispatcher {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
}
