/*
 * Keeps a kind code, the shared InitParams.values as store, and every registered task, and hands
 * each new task to TokenGenerator.execute.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports LevelPlay's init parameters (store). A registered task runs at once on the init thread
 * and is kept in tasks.
 */
public final class MetadataReporter {
    public final byte kind;
    public final Object store = InitParams.values;
    /**
     * CopyOnWriteArrayList lets tasks be added while other threads read the list, with no locking.
     */
    public final List tasks = new CopyOnWriteArrayList();

    public MetadataReporter(byte kind) {
        this.kind = kind;
    }

    public void register(TaggedTask task) {
        tasks.add(task);
        TokenGenerator.execute(task);
    }
}
