/*
 * Holds the backend registry and executor used for scheduling, plus a concurrent map from each
 * backend name to that backend's pending list. pendingFor creates a backend's list the first time
 * that name is asked for.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Schedules transport events: each is decorated by its backend and then kept in pending, by
 * backend name, until that backend uploads it.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final Map pending = new ConcurrentHashMap();

    public EventScheduler(BackendRegistry backendRegistry, Executor executor) {
        this.backendRegistry = backendRegistry;
        this.executor = executor;
    }

    /**
     * Calling putIfAbsent and then reading again means two threads racing on a new name both get
     * the single list that was stored. Copy-on-write lists let readers iterate while others add.
     */
    public List pendingFor(String backendName) {
        List list = (List) pending.get(backendName);
        if (list == null) {
            pending.putIfAbsent(backendName, new CopyOnWriteArrayList());
            list = (List) pending.get(backendName);
        }
        return list;
    }
}
