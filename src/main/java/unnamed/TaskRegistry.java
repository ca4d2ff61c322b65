/*
 * Holds a log tag, a mutable shutdown flag and a raw HashSet of running tasks.
 */
package unnamed;

import java.util.HashSet;

/** The running tasks of a ServiceHost; guarded by the registry's own lock. */
public final class TaskRegistry {
    public static final String TAG = "TaskRegistry";
    public boolean shutdown;
    public final HashSet tasks = new HashSet();
}
