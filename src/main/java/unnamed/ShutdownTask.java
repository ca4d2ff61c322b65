/*
 * Marks the host's task registry as shut down, then cancels every task it held, taking the
 * registry lock for each step.
 */
package unnamed;

import java.util.HashSet;

public final class ShutdownTask extends BaseTask {
    public final ServiceHost host;

    public ShutdownTask(ServiceHost host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        TaskRegistry registry = this.host.registry;
        // read only; the value is not used
        String tag = TaskRegistry.TAG;
        synchronized (registry) {
            registry.shutdown = true;
        }
        TaskRegistry taskRegistry = this.host.registry;
        HashSet tasks;
        synchronized (taskRegistry) {
            // The loop iterates a copy, so cancel() runs without the registry lock being held.
            tasks = new HashSet(taskRegistry.tasks);
        }
        for (Cancelable cancelable : (HashSet<Cancelable>) tasks) {
            cancelable.cancel();
        }
    }
}
